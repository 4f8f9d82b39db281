// Stand-in for NeoForge's AttachmentHolder: attached data made on first use from the type's default.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public abstract class AttachmentHolder implements IAttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> t = type.get();
		return (T) attachments.computeIfAbsent(t, k -> t.defaultValueSupplier.get());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments.put(type.get(), data);
	}

	/** Copies the serializable attachments into another holder, as a copied stack keeps its data. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void copyAttachmentsTo(AttachmentHolder other) {
		attachments.forEach((type, value) -> {
			if (type.serializable) {
				INBTSerializable copy = (INBTSerializable) type.defaultValueSupplier.get();
				copy.deserializeNBT(((INBTSerializable<Tag>) value).serializeNBT().copy());
				other.attachments.put(type, copy);
			}
		});
	}
}
