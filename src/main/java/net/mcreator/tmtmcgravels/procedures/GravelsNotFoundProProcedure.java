/*
 * Lists to a server-side player the gravel entries whose matching tmtmcgravels advancement they
 * have not yet completed. A formatted header line goes first. Then each of 28 independent checks
 * looks up one advancement by identifier on the player's server and, unless that advancement's
 * progress is done, sends one name line. The checks run in a fixed order and share only the entity
 * argument, so chat output keeps that order, and a player who has finished every advancement sees
 * just the header. Entities that are not ServerPlayer instances are sent nothing.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GravelsNotFoundProProcedure {
	/**
	 * Accepts any entity and returns at once for null; every send below is guarded by a
	 * ServerPlayer pattern, so only a server-side player can receive output.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Every ServerPlayer is also a Player, so this gate passes for any player; a client-side
		// Player passes it too but then matches none of the ServerPlayer sends inside.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			// The header is sent before any entry so the names read as a list under it; the false
			// argument puts the text in chat rather than the action bar overlay.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§2§nTmTmc Gravels Not Found"), false);
			// The negated condition is true when the entity is not a ServerPlayer, its level is
			// not a ServerLevel, or the advancement is not done; && short-circuits, so the server
			// lookup only runs for a ServerPlayer in a ServerLevel. Example: a player who finished
			// tmtmcgravels:gravel_bl_gr_pi_ach makes the inner expression true, the negation
			// false, and no line is sent.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck0 && _plrAdvReadCheck0.level() instanceof ServerLevel _serverAdvReadLevel0)
					&& _plrAdvReadCheck0.getAdvancements().getOrStartProgress(_serverAdvReadLevel0.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_bl_gr_pi_ach"))).isDone())) {
				// The ServerPlayer test is repeated because bindings from the negated condition
				// are not in scope inside this body; for a non-ServerPlayer the condition above is
				// true, yet nothing is sent here.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fBlue, Green, Pink"), false);
			}
			// Blocks do not reuse any earlier lookup result, so an entry can be added, removed or
			// reordered one block at a time without affecting the others.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck2 && _plrAdvReadCheck2.level() instanceof ServerLevel _serverAdvReadLevel2)
					&& _plrAdvReadCheck2.getAdvancements().getOrStartProgress(_serverAdvReadLevel2.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_bl_ye_gr_or_bl_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fBlack, Yellow, Green, Orange, Blue"), false);
			}
			// getOrStartProgress returns the player's stored progress for the advancement,
			// creating an empty record when none exists, so an advancement never worked on counts
			// as not done and its name is listed.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck4 && _plrAdvReadCheck4.level() instanceof ServerLevel _serverAdvReadLevel4)
					&& _plrAdvReadCheck4.getAdvancements().getOrStartProgress(_serverAdvReadLevel4.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_blue_shaded_stone_ach"))).isDone())) {
				// Entry lines carry a different formatting prefix from the header, so the names
				// render in a different style from the title.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fBlue Shaded Stone"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck6 && _plrAdvReadCheck6.level() instanceof ServerLevel _serverAdvReadLevel6)
					&& _plrAdvReadCheck6.getAdvancements().getOrStartProgress(_serverAdvReadLevel6.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_cocoa_brown_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fCocoa Brown"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck8 && _plrAdvReadCheck8.level() instanceof ServerLevel _serverAdvReadLevel8)
					&& _plrAdvReadCheck8.getAdvancements().getOrStartProgress(_serverAdvReadLevel8.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_crushed_stones_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fCrushed Stones"), false);
			}
			// With 28 blocks, a player who has completed exactly 3 of these advancements receives
			// 1 header plus 25 name lines from one call.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck10 && _plrAdvReadCheck10.level() instanceof ServerLevel _serverAdvReadLevel10)
					&& _plrAdvReadCheck10.getAdvancements().getOrStartProgress(_serverAdvReadLevel10.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_deep_blue_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fDeep Blue"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck12 && _plrAdvReadCheck12.level() instanceof ServerLevel _serverAdvReadLevel12)
					&& _plrAdvReadCheck12.getAdvancements().getOrStartProgress(_serverAdvReadLevel12.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_green_purple_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fGreen, Purple"), false);
			}
			// The advancement registry is taken from the server that owns the player's own level,
			// so the lookup uses the advancements loaded on that server.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck14 && _plrAdvReadCheck14.level() instanceof ServerLevel _serverAdvReadLevel14)
					&& _plrAdvReadCheck14.getAdvancements().getOrStartProgress(_serverAdvReadLevel14.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_heavenly_blue_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fHeavenly Blue"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck16 && _plrAdvReadCheck16.level() instanceof ServerLevel _serverAdvReadLevel16)
					&& _plrAdvReadCheck16.getAdvancements().getOrStartProgress(_serverAdvReadLevel16.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_jade_nephrite_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fJade Nephrite"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck18 && _plrAdvReadCheck18.level() instanceof ServerLevel _serverAdvReadLevel18)
					&& _plrAdvReadCheck18.getAdvancements().getOrStartProgress(_serverAdvReadLevel18.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_jet_black_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fJet Black"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck20 && _plrAdvReadCheck20.level() instanceof ServerLevel _serverAdvReadLevel20)
					&& _plrAdvReadCheck20.getAdvancements().getOrStartProgress(_serverAdvReadLevel20.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_light_gray_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fLight Gray"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck22 && _plrAdvReadCheck22.level() instanceof ServerLevel _serverAdvReadLevel22)
					&& _plrAdvReadCheck22.getAdvancements().getOrStartProgress(_serverAdvReadLevel22.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_marine_blue_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fMarine Blue"), false);
			}
			// Display text is built with Component.literal, so it is shown exactly as written and
			// is not translated per client language.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck24 && _plrAdvReadCheck24.level() instanceof ServerLevel _serverAdvReadLevel24)
					&& _plrAdvReadCheck24.getAdvancements().getOrStartProgress(_serverAdvReadLevel24.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_marine_blue_black_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fMarine Blue, Black"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck26 && _plrAdvReadCheck26.level() instanceof ServerLevel _serverAdvReadLevel26)
					&& _plrAdvReadCheck26.getAdvancements().getOrStartProgress(_serverAdvReadLevel26.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_natural_gravel_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNatural Gravel"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck28 && _plrAdvReadCheck28.level() instanceof ServerLevel _serverAdvReadLevel28)
					&& _plrAdvReadCheck28.getAdvancements().getOrStartProgress(_serverAdvReadLevel28.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_green_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Green"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck30 && _plrAdvReadCheck30.level() instanceof ServerLevel _serverAdvReadLevel30)
					&& _plrAdvReadCheck30.getAdvancements().getOrStartProgress(_serverAdvReadLevel30.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_green_black_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Green, Black"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck32 && _plrAdvReadCheck32.level() instanceof ServerLevel _serverAdvReadLevel32)
					&& _plrAdvReadCheck32.getAdvancements().getOrStartProgress(_serverAdvReadLevel32.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_purple_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Purple"), false);
			}
			// Each entry is its own chat line; a player with none of the 28 advancements done
			// receives 29 lines in total, header included.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck34 && _plrAdvReadCheck34.level() instanceof ServerLevel _serverAdvReadLevel34)
					&& _plrAdvReadCheck34.getAdvancements().getOrStartProgress(_serverAdvReadLevel34.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_purple_black_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Purple, Black"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck36 && _plrAdvReadCheck36.level() instanceof ServerLevel _serverAdvReadLevel36)
					&& _plrAdvReadCheck36.getAdvancements().getOrStartProgress(_serverAdvReadLevel36.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_red_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Red"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck38 && _plrAdvReadCheck38.level() instanceof ServerLevel _serverAdvReadLevel38)
					&& _plrAdvReadCheck38.getAdvancements().getOrStartProgress(_serverAdvReadLevel38.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_neon_yellow"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fNeon Yellow"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck40 && _plrAdvReadCheck40.level() instanceof ServerLevel _serverAdvReadLevel40)
					&& _plrAdvReadCheck40.getAdvancements().getOrStartProgress(_serverAdvReadLevel40.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_orange_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fOrange"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck42 && _plrAdvReadCheck42.level() instanceof ServerLevel _serverAdvReadLevel42)
					&& _plrAdvReadCheck42.getAdvancements().getOrStartProgress(_serverAdvReadLevel42.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_pink_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fPink"), false);
			}
			// Names are not deduplicated: Pink and Pink, Purple can both appear, each tied only to
			// its own advancement.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck44 && _plrAdvReadCheck44.level() instanceof ServerLevel _serverAdvReadLevel44)
					&& _plrAdvReadCheck44.getAdvancements().getOrStartProgress(_serverAdvReadLevel44.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_pink_purple_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fPink, Purple"), false);
			}
			// Nothing is cached between calls; the identifiers are parsed and progress read again
			// every time, so output reflects the player's progress at the moment of the call.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck46 && _plrAdvReadCheck46.level() instanceof ServerLevel _serverAdvReadLevel46)
					&& _plrAdvReadCheck46.getAdvancements().getOrStartProgress(_serverAdvReadLevel46.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_purple_passion_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fPurple Passion"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck48 && _plrAdvReadCheck48.level() instanceof ServerLevel _serverAdvReadLevel48)
					&& _plrAdvReadCheck48.getAdvancements().getOrStartProgress(_serverAdvReadLevel48.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_red_black_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fRed, Black"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck50 && _plrAdvReadCheck50.level() instanceof ServerLevel _serverAdvReadLevel50)
					&& _plrAdvReadCheck50.getAdvancements().getOrStartProgress(_serverAdvReadLevel50.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_rose_red_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fRose Red"), false);
			}
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck52 && _plrAdvReadCheck52.level() instanceof ServerLevel _serverAdvReadLevel52)
					&& _plrAdvReadCheck52.getAdvancements().getOrStartProgress(_serverAdvReadLevel52.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_turquise_green_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fTurquoise Green"), false);
			}
			// This is the last check; afterwards the method simply returns, with no count or
			// closing line sent, even when every entry was listed.
			if (!((entity instanceof ServerPlayer _plrAdvReadCheck54 && _plrAdvReadCheck54.level() instanceof ServerLevel _serverAdvReadLevel54)
					&& _plrAdvReadCheck54.getAdvancements().getOrStartProgress(_serverAdvReadLevel54.getServer().getAdvancements()
							.get(Identifier.parse("tmtmcgravels:gravel_white_ach"))).isDone())) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§fWhite"), false);
			}
		}
	}
}
