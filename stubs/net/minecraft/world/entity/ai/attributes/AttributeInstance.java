// Stand-in for Minecraft's AttributeInstance: a base value and modifiers keyed by UUID, summed as the game's operations are.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;
	private boolean dirty;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
		// Marks the instance dirty even when the value is unchanged, while the game's version does
		// so only on a real change.
		dirty = true;
	}

	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				value += m.getAmount();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * m.getAmount();
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1 + m.getAmount();
		return attribute.sanitizeValue(result);
	}

	public Collection<AttributeModifier> getModifiers() {
		return new ArrayList<>(modifiers.values());
	}

	@Nullable
	public AttributeModifier getModifier(UUID id) {
		return modifiers.get(id);
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.getId());
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.getId(), modifier) != null)
			throw new IllegalArgumentException("modifier already there: " + modifier.getId());
		dirty = true;
	}

	/**
	 * Works the same as a transient add here, so the game's split between saved permanent
	 * modifiers and unsaved transient ones is not kept.
	 */
	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
	}

	public boolean removePermanentModifier(UUID id) {
		// Removes transient modifiers too, where the game's version removes only permanent ones.
		boolean removed = modifiers.remove(id) != null;
		dirty |= removed;
		return removed;
	}

	/** Whether the base value or a modifier changed since the last call. */
	boolean takeDirty() {
		boolean was = dirty;
		dirty = false;
		return was;
	}

	/** Takes the other instance's base value and modifiers, as the client does with what the server sends. */
	public void replaceFrom(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		modifiers.putAll(other.modifiers);
	}
}
