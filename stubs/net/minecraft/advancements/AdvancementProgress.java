// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	public boolean isDone() {
		// All criteria are required; Minecraft also allows any-of groups.
		return !criteria.isEmpty() && done.containsAll(criteria);
	}

	public boolean grantProgress(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}

	public Iterable<String> getRemainingCriteria() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(done);
		return remaining;
	}
}
