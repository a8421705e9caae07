// Stand-in for NeoForge's AdvancementEvent, with AdvancementEarnEvent (posted when a player completes an advancement).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.world.entity.player.Player;

public abstract class AdvancementEvent extends PlayerEvent {
	protected AdvancementEvent(Player player) {
		super(player);
	}

	public static class AdvancementEarnEvent extends AdvancementEvent {
		public AdvancementEarnEvent(Player player, AdvancementHolder earned) {
			super(player);
		}
	}
}
