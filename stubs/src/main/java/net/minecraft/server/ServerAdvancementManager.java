// Stand-in for Minecraft's ServerAdvancementManager: the advancements loaded from the data files.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements;

	public ServerAdvancementManager(Map<Identifier, AdvancementHolder> advancements) {
		this.advancements = advancements;
	}

	public AdvancementHolder get(Identifier id) {
		return advancements.get(id);
	}

	public int size() {
		return advancements.size();
	}
}
