/*
 * Tells a server player which stained glass advancements they have not yet completed. It sends a
 * chat header, then one line for each colour that is still incomplete. The single static method
 * runs the same test for 17 advancement identifiers in the tmtmcgravels namespace, in alphabetical
 * order of the colour names, and keeps no state between calls. Each test looks the advancement up
 * on the player's server and reads that player's progress on it.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GlassNotSmeltedProcProcedure {
	/**
	 * Accepts any entity, but only a ServerPlayer receives output. For example, a player who has
	 * completed only the black and red advancements gets the header followed by the other 15
	 * colour lines in the listed order, with Black and Red left out.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any message is sent or any advancement is read.
		if (entity == null)
			return;
		// The header uses green underlined formatting (§a then §n). The false argument sends it to
		// chat rather than the action bar.
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal("§a§nStained Glass Not Smelted"), false);
		// List each stained glass colour whose advancement the player has not completed yet
		if (!(entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.level() instanceof ServerLevel
				&& _plrCldCheck1.getAdvancements().getOrStartProgress(
						_plrCldCheck1.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_black_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fBlack"), false);
		// Each block negates its whole condition, so a non-player entity passes it, but the inner
		// instanceof check stops any message. A player whose level is not a ServerLevel also
		// passes and sees the colour listed, because the completion check is never reached.
		if (!(entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.level() instanceof ServerLevel
				&& _plrCldCheck3.getAdvancements().getOrStartProgress(
						_plrCldCheck3.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_blue_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fBlue"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck5 && _plrCldCheck5.level() instanceof ServerLevel
				&& _plrCldCheck5.getAdvancements().getOrStartProgress(
						_plrCldCheck5.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_brown_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fBrown"), false);
		// Each time, the advancement is looked up through the player's server by its parsed
		// identifier. A colour is listed whenever that player's progress on the named advancement
		// is not done. §f makes each colour line white.
		if (!(entity instanceof ServerPlayer _plrCldCheck7 && _plrCldCheck7.level() instanceof ServerLevel
				&& _plrCldCheck7.getAdvancements().getOrStartProgress(
						_plrCldCheck7.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_clear_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fClear"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck9 && _plrCldCheck9.level() instanceof ServerLevel
				&& _plrCldCheck9.getAdvancements().getOrStartProgress(
						_plrCldCheck9.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_cyan_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fCyan"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck11 && _plrCldCheck11.level() instanceof ServerLevel
				&& _plrCldCheck11.getAdvancements().getOrStartProgress(
						_plrCldCheck11.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_gray_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fGray"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck13 && _plrCldCheck13.level() instanceof ServerLevel
				&& _plrCldCheck13.getAdvancements().getOrStartProgress(
						_plrCldCheck13.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_green_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fGreen"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck15 && _plrCldCheck15.level() instanceof ServerLevel
				&& _plrCldCheck15.getAdvancements().getOrStartProgress(
						_plrCldCheck15.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_light_blue_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fLight Blue"), false);
		// Two-word colours use an underscore in the identifier but a space in the chat label, so
		// the identifier and the label must be changed together when a colour is renamed or added.
		if (!(entity instanceof ServerPlayer _plrCldCheck17 && _plrCldCheck17.level() instanceof ServerLevel
				&& _plrCldCheck17.getAdvancements().getOrStartProgress(
						_plrCldCheck17.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_light_gray_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fLight Gray"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck19 && _plrCldCheck19.level() instanceof ServerLevel
				&& _plrCldCheck19.getAdvancements().getOrStartProgress(
						_plrCldCheck19.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_lime_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fLime"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck21 && _plrCldCheck21.level() instanceof ServerLevel
				&& _plrCldCheck21.getAdvancements().getOrStartProgress(
						_plrCldCheck21.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_magenta_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fMagenta"), false);
		// getOrStartProgress returns the player's progress record for the advancement and starts a
		// new one if none exists, so an advancement the player has never worked toward reads as
		// not done and is listed.
		if (!(entity instanceof ServerPlayer _plrCldCheck23 && _plrCldCheck23.level() instanceof ServerLevel
				&& _plrCldCheck23.getAdvancements().getOrStartProgress(
						_plrCldCheck23.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_orange_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fOrange"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck25 && _plrCldCheck25.level() instanceof ServerLevel
				&& _plrCldCheck25.getAdvancements().getOrStartProgress(
						_plrCldCheck25.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_pink_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fPink"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck27 && _plrCldCheck27.level() instanceof ServerLevel
				&& _plrCldCheck27.getAdvancements().getOrStartProgress(
						_plrCldCheck27.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_purple_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fPurple"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck29 && _plrCldCheck29.level() instanceof ServerLevel
				&& _plrCldCheck29.getAdvancements().getOrStartProgress(
						_plrCldCheck29.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_red_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fRed"), false);
		if (!(entity instanceof ServerPlayer _plrCldCheck31 && _plrCldCheck31.level() instanceof ServerLevel
				&& _plrCldCheck31.getAdvancements().getOrStartProgress(
						_plrCldCheck31.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_white_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fWhite"), false);
		// This is the last of the 17 checks and no closing line follows it. A player who has
		// completed every colour therefore sees only the header.
		if (!(entity instanceof ServerPlayer _plrCldCheck33 && _plrCldCheck33.level() instanceof ServerLevel
				&& _plrCldCheck33.getAdvancements().getOrStartProgress(
						_plrCldCheck33.level().getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_yellow_ach"))).isDone()))
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§fYellow"), false);
	}
}
