/*
 * Tells a server player whether they still lack the coarse dirt advancement. A heading is always
 * sent to a server player, followed by a white line only while tmtmcgravels:coarse_dirt_ach is not
 * done. Other entities get nothing.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CoarseDirtNotCraftedProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7a\u00A7n" + "Coarse Dirt Not Crafted")), false);
		// The negated condition binds no pattern variable when it is true, so _player has to be
		// matched again after it.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:coarse_dirt_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "No gravel was crafted to coarse dirt")), false);
	}
}
