/*
 * Lists in chat which gravel items a player has not crafted yet, by checking one advancement per
 * item. A green underlined header goes out first. Then 28 independent advancement checks run in a
 * fixed order, and each one that is not done sends one white line with that item's display name.
 * No state is kept between calls; every call reads the player's current advancement progress from
 * the server, and only a ServerPlayer receives any message.
 */
package net.mcreator.tmtmcgravels.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Holds one static entry point and no fields, so there is nothing to construct, share or reset
 * between calls.
 */
public class GravelsNotCraftedProProcedure {
	/**
	 * Takes the entity whose crafting progress should be reported and returns nothing; its only
	 * output is chat lines sent to that entity when it is a ServerPlayer.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call with no messages at all. The instanceof tests below would
		// also reject null, so this return mainly skips the 28 checks.
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player)
			player.sendSystemMessage(Component.literal("\u00a7a\u00a7nTmTmc Gravels Not Crafted"), false);
		// Every block repeats this shape. The ternary yields the advancement's done flag only for
		// a ServerPlayer whose level is a ServerLevel, and false otherwise; the leading negation
		// turns that into "not crafted yet". Example: a player who has earned bl_gr_pi_crafted_ach
		// gets true, negated to false, so no line is sent; a player without it gets false, negated
		// to true, so "Blue, Green & Pink" is listed.
		if (!((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0
				? _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:bl_gr_pi_crafted_ach"))).isDone()
				: false))) {
			// The type is tested again because the pattern variable bound in the condition is not
			// in scope here. A ServerPlayer whose level is not a ServerLevel makes the condition
			// fall back to false, so it still gets this line. Any other entity type passes the
			// condition but fails this test, so nothing is sent.
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fBlue, Green & Pink"), false);
		}
		// Pattern variables are numbered per block (_plr2, _serverLevel2, and so on) so each
		// condition binds its own names. The advancement ids share the tmtmcgravels namespace and
		// the _crafted_ach suffix, and differ only in the part before it.
		if (!((entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _serverLevel2
				? _plr2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:bl_sh_st_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fBlue Shaded Stone"), false);
		}
		// The checks do not depend on each other. A player missing only this advancement and the
		// one above gets exactly the header plus "Blue Shaded Stone" and "Cocoa Brown", in that
		// order.
		if (!((entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel _serverLevel4
				? _plr4.getAdvancements().getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:co_br_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fCocoa Brown"), false);
		}
		if (!((entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel _serverLevel6
				? _plr6.getAdvancements().getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:cr_st_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fCrushed Stone"), false);
		}
		// Each lookup goes through the server's advancement registry by id, so the text shown here
		// depends on that id being registered under the tmtmcgravels namespace.
		if (!((entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel _serverLevel8
				? _plr8.getAdvancements().getOrStartProgress(_serverLevel8.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:de_bl_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fDeep Blue"), false);
		}
		if (!((entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel _serverLevel10
				? _plr10.getAdvancements().getOrStartProgress(_serverLevel10.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:gr_pu_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fGreen & Purple"), false);
		}
		if (!((entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel _serverLevel12
				? _plr12.getAdvancements().getOrStartProgress(_serverLevel12.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:he_bl_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fHeavenly Blue"), false);
		}
		if (!((entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel _serverLevel14
				? _plr14.getAdvancements().getOrStartProgress(_serverLevel14.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ja_ne_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fJade Nephrite"), false);
		}
		if (!((entity instanceof ServerPlayer _plr16 && _plr16.level() instanceof ServerLevel _serverLevel16
				? _plr16.getAdvancements().getOrStartProgress(_serverLevel16.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:je_bl_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fJet Black"), false);
		}
		if (!((entity instanceof ServerPlayer _plr18 && _plr18.level() instanceof ServerLevel _serverLevel18
				? _plr18.getAdvancements().getOrStartProgress(_serverLevel18.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:li_gr_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fLight Gray"), false);
		}
		// "Marine Blue & Black" is checked before plain "Marine Blue". The chat order follows the
		// order of these blocks, not strict alphabetical order of the labels.
		if (!((entity instanceof ServerPlayer _plr20 && _plr20.level() instanceof ServerLevel _serverLevel20
				? _plr20.getAdvancements().getOrStartProgress(_serverLevel20.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ma_bl_bla_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fMarine Blue & Black"), false);
		}
		if (!((entity instanceof ServerPlayer _plr22 && _plr22.level() instanceof ServerLevel _serverLevel22
				? _plr22.getAdvancements().getOrStartProgress(_serverLevel22.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ma_bl_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fMarine Blue"), false);
		}
		// The label lists five colours, while the id uses the multi_color prefix. The id decides
		// whether the line appears; the label is only the text the player reads.
		if (!((entity instanceof ServerPlayer _plr24 && _plr24.level() instanceof ServerLevel _serverLevel24
				? _plr24.getAdvancements().getOrStartProgress(_serverLevel24.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:multi_color_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fBlack, Yellow, Green, Blue & Pink"), false);
		}
		if (!((entity instanceof ServerPlayer _plr26 && _plr26.level() instanceof ServerLevel _serverLevel26
				? _plr26.getAdvancements().getOrStartProgress(_serverLevel26.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:na_gr_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNatural Gravel"), false);
		}
		// Each pair of a plain colour and its "& Black" variant uses two separate advancements.
		// For example, having ne_gr_crafted_ach says nothing about ne_gr_bla_crafted_ach, so
		// either label can appear without the other.
		if (!((entity instanceof ServerPlayer _plr28 && _plr28.level() instanceof ServerLevel _serverLevel28
				? _plr28.getAdvancements().getOrStartProgress(_serverLevel28.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_gr_bla_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Green & Black"), false);
		}
		if (!((entity instanceof ServerPlayer _plr30 && _plr30.level() instanceof ServerLevel _serverLevel30
				? _plr30.getAdvancements().getOrStartProgress(_serverLevel30.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_gr_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Green"), false);
		}
		if (!((entity instanceof ServerPlayer _plr32 && _plr32.level() instanceof ServerLevel _serverLevel32
				? _plr32.getAdvancements().getOrStartProgress(_serverLevel32.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_pu_bla_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Purple & Black"), false);
		}
		if (!((entity instanceof ServerPlayer _plr34 && _plr34.level() instanceof ServerLevel _serverLevel34
				? _plr34.getAdvancements().getOrStartProgress(_serverLevel34.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_pu_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Purple"), false);
		}
		if (!((entity instanceof ServerPlayer _plr36 && _plr36.level() instanceof ServerLevel _serverLevel36
				? _plr36.getAdvancements().getOrStartProgress(_serverLevel36.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_re_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Red"), false);
		}
		if (!((entity instanceof ServerPlayer _plr38 && _plr38.level() instanceof ServerLevel _serverLevel38
				? _plr38.getAdvancements().getOrStartProgress(_serverLevel38.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_ye_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fNeon Yellow"), false);
		}
		// Moving a block changes only where its line appears in chat, because no block reads or
		// changes anything another block uses.
		if (!((entity instanceof ServerPlayer _plr40 && _plr40.level() instanceof ServerLevel _serverLevel40
				? _plr40.getAdvancements().getOrStartProgress(_serverLevel40.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:orange_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fOrange"), false);
		}
		if (!((entity instanceof ServerPlayer _plr42 && _plr42.level() instanceof ServerLevel _serverLevel42
				? _plr42.getAdvancements().getOrStartProgress(_serverLevel42.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pi_pu_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fPink & Purple"), false);
		}
		if (!((entity instanceof ServerPlayer _plr44 && _plr44.level() instanceof ServerLevel _serverLevel44
				? _plr44.getAdvancements().getOrStartProgress(_serverLevel44.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pink_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fPink"), false);
		}
		// Each check asks the server again for the same player's advancement data, so an
		// advancement granted between two calls shows up on the next call without any caching
		// here.
		if (!((entity instanceof ServerPlayer _plr46 && _plr46.level() instanceof ServerLevel _serverLevel46
				? _plr46.getAdvancements().getOrStartProgress(_serverLevel46.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pu_pa_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fPurple Passion"), false);
		}
		if (!((entity instanceof ServerPlayer _plr48 && _plr48.level() instanceof ServerLevel _serverLevel48
				? _plr48.getAdvancements().getOrStartProgress(_serverLevel48.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:re_bla_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fRed & Black"), false);
		}
		// The labels carry no index or count. A player sees a bare list of names and has to
		// compare it with what they have made.
		if (!((entity instanceof ServerPlayer _plr50 && _plr50.level() instanceof ServerLevel _serverLevel50
				? _plr50.getAdvancements().getOrStartProgress(_serverLevel50.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ro_re_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fRose Red"), false);
		}
		if (!((entity instanceof ServerPlayer _plr52 && _plr52.level() instanceof ServerLevel _serverLevel52
				? _plr52.getAdvancements().getOrStartProgress(_serverLevel52.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:tu_gr_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fTurquoise Green"), false);
		}
		// After this last of the 28 checks nothing more is sent. A player whose advancements are
		// all done sees only the green header, with no closing or summary line.
		if (!((entity instanceof ServerPlayer _plr54 && _plr54.level() instanceof ServerLevel _serverLevel54
				? _plr54.getAdvancements().getOrStartProgress(_serverLevel54.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:wh_gr_crafted_ach"))).isDone()
				: false))) {
			if (entity instanceof ServerPlayer player)
				player.sendSystemMessage(Component.literal("\u00a7fWhite Gravel"), false);
		}
	}
}
