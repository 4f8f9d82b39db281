// Stand-in for NeoForge's IAttachmentHolder.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

/**
 * Lacks NeoForge's hasData and removeData.
 */
public interface IAttachmentHolder {
	<T> T getData(Supplier<AttachmentType<T>> type);

	<T> T setData(Supplier<AttachmentType<T>> type, T data);
}
