/*
 * Prints a fixed help list of the mod's challenge commands to a server player's chat: a green
 * underlined title, then six white lines, each naming a slash command and what it reports. It
 * reads no game state, so every call produces the same output.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GravelChallengeCommandsProProcedure {
	/**
	 * A null entity returns at once. Any other non-player entity passes through every check and
	 * receives nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§a§nTmTmc-Gravel Challenge Commands"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/gravelsnotfound - Gravels not found"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/gravelsnotcrafted - Gravels not crafted"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/coarsedirtnotcrafted - Coarse Dirt not crafted"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/concretenotcrafted - Concrete not crafted"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/concretepowdersnotcrafted - Concrete Powders not crafted"), false);
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§f/glassnotsmelted - Stained Glass not smelted"), false);
	}
}
