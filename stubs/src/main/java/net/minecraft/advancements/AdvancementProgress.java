// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> met = new HashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	public boolean isDone() {
		// Every criterion must be met here, whereas Minecraft needs one criterion from each
		// requirement group.
		return !criteria.isEmpty() && met.containsAll(criteria);
	}

	public Iterable<String> getRemainingCriteria() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(met);
		return remaining;
	}

	public boolean grantProgress(String criterion) {
		return criteria.contains(criterion) && met.add(criterion);
	}
}
