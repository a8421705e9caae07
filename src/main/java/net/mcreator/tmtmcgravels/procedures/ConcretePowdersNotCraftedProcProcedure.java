/*
 * Lists, under a heading, which of sixteen concrete powder advancements a server player has not
 * yet completed. It runs the same check as the concrete listing but with ids carrying a
 * concrete_powder_ prefix. The colors are checked in alphabetical order and each check stands
 * alone. The color labels match those of the concrete listing, so only the heading shows which set
 * a reader is looking at.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ConcretePowdersNotCraftedProcProcedure {
	public static void execute(Entity entity) {
		// Returning on null stops any message from being sent, and for a non-player entity every
		// later test simply fails, so nothing is sent either.
		if (entity == null)
			return;
		// The heading is sent before any color is checked, so it appears even when no powder line
		// follows.
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7a\u00A7n" + "Concrete Powders Not Crafted")), false);
		// Example: a player who has not completed tmtmcgravels:concrete_powder_black_ach makes the
		// inner test false, the negation true, and the rematched _player receives "Black". With it
		// completed, the inner test is true and nothing is sent. If the level were not a
		// ServerLevel, the inner test would also be false and the line would be sent.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_black_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Black")), false);
		// Each check reuses the same local names, which is allowed because every pattern variable
		// is scoped to its own if statement.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_blue_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Blue")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_brown_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Brown")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_cyan_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Cyan")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_gray_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Gray")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_green_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Green")), false);
		// The two-word colors join their words with an underscore in the id but show them
		// separated by a space in chat.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_light_blue_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Light Blue")), false);
		// The label here must stay "Light Gray" to match the light_gray id, because nothing ties
		// the two together except this line.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_light_gray_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Light Gray")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_lime_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Lime")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_magenta_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Magenta")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_orange_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Orange")), false);
		// Pink, purple and red follow in alphabetical order, so their lines appear in that
		// sequence whenever they are incomplete.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_pink_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Pink")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_purple_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Purple")), false);
		// Worked count: a player who has finished every powder except red sees only the heading
		// followed by "Red".
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_red_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Red")), false);
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_white_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "White")), false);
		// The final check is yellow, so one call sends between one and seventeen messages to a
		// server player, depending on how many powder advancements remain incomplete.
		if (!(entity instanceof ServerPlayer _plrAdvancementChk && _plrAdvancementChk.level() instanceof ServerLevel _level
				&& _plrAdvancementChk.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_powder_yellow_ach"))).isDone())
				&& entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("\u00A7f" + "Yellow")), false);
	}
}
