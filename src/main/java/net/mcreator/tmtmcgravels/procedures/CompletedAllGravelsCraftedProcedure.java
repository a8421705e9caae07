/*
 * Grants a one-time reward once a server-side player holds all 28 crafting advancements tested
 * below. The check runs on every advancement the player earns. Its first test stops at once if the
 * completion advancement is already done, so the reward comes only on the pass where the last
 * missing advancement arrives. On success the player gets 20 experience points and 10 levels,
 * every remaining criterion of the completion advancement is awarded, and a congratulation line is
 * sent to that player. The public overload runs the same check without an event.
 */
package net.mcreator.tmtmcgravels.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

/**
 * Registration on the event bus is what makes onAdvancement run. The class keeps no state of its
 * own, so each call decides only from the player's stored advancement progress.
 */
@EventBusSubscriber
public class CompletedAllGravelsCraftedProcedure {
	/**
	 * Runs for any advancement earned, not only the crafting ones, so the whole check reruns on
	 * every earn. The chained && ends at the first advancement not yet done, which bounds the
	 * work.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		// The event only fills the parameter; nothing in execute reads it.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have an entity but no event; the check and the reward are the
	 * same as on the event path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Does nothing for a null entity, for anything that is not a ServerPlayer in a ServerLevel,
	 * for a player who already has the completion advancement, or for one who lacks any listed
	 * advancement.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Stops null before any of the instanceof tests below.
		if (entity == null)
			return;
		// The first clause means "completion not yet done". For an entity that is not a server
		// player, the ternary yields false, so the clause passes, but the next instanceof
		// ServerPlayer test then fails, and such entities never reach the reward. Each following
		// clause looks up one crafting advancement by id on the server and requires isDone.
		// Example: a player missing only the last id is checked through every earlier lookup and
		// still gets nothing.
		if (((entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel _level
				? _plr.getAdvancements()
						.getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_gravel_crafting")))
						.isDone()
				: false) == false) && entity instanceof ServerPlayer _plr0
				&& _plr0.level() instanceof ServerLevel _level0 && _plr0.getAdvancements()
						.getOrStartProgress(_level0.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:bl_gr_pi_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _level1
				&& _plr1.getAdvancements()
						.getOrStartProgress(_level1.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:bl_sh_st_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _level2
				&& _plr2.getAdvancements()
						.getOrStartProgress(_level2.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:co_br_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel _level3
				&& _plr3.getAdvancements()
						.getOrStartProgress(_level3.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:cr_st_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel _level4
				&& _plr4.getAdvancements()
						.getOrStartProgress(_level4.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:de_bl_crafted_ach"))).isDone()
				&& entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel _level5
				&& _plr5.getAdvancements()
						.getOrStartProgress(_level5.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:gr_pu_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel _level6
				&& _plr6.getAdvancements()
						.getOrStartProgress(_level6.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:he_bl_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel _level7
				&& _plr7.getAdvancements()
						.getOrStartProgress(_level7.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ja_ne_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel _level8
				&& _plr8.getAdvancements()
						.getOrStartProgress(_level8.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:je_bl_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel _level9
				&& _plr9.getAdvancements()
						.getOrStartProgress(_level9.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:li_gr_crafted_ach")))
						.isDone()
				&& entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel _level10
				&& _plr10.getAdvancements()
						.getOrStartProgress(_level10.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ma_bl_bla_crafted_ach"))).isDone()
				&& entity instanceof ServerPlayer _plr11 && _plr11.level() instanceof ServerLevel _level11
				&& _plr11.getAdvancements()
						.getOrStartProgress(_level11.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ma_bl_crafted_ach"))).isDone()
				&& entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel _level12 && _plr12.getAdvancements()
						.getOrStartProgress(_level12.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:multi_color_crafted_ach")))
						.isDone() && entity instanceof ServerPlayer _plr13
						&& _plr13.level() instanceof ServerLevel _level13
						&& _plr13.getAdvancements()
								.getOrStartProgress(_level13.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:na_gr_crafted_ach")))
								.isDone()
						&& entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel _level14
						&& _plr14.getAdvancements()
								.getOrStartProgress(_level14.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_gr_bla_crafted_ach")))
								.isDone()
						&& entity instanceof ServerPlayer _plr15 && _plr15.level() instanceof ServerLevel _level15
						&& _plr15.getAdvancements()
								.getOrStartProgress(_level15.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_pu_bla_crafted_ach")))
								.isDone()
						&& entity instanceof ServerPlayer _plr16 && _plr16.level() instanceof ServerLevel _level16
						&& _plr16.getAdvancements()
								.getOrStartProgress(_level16.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_pu_crafted_ach")))
								.isDone()
						&& entity instanceof ServerPlayer _plr17 && _plr17.level() instanceof ServerLevel _level17
						&& _plr17.getAdvancements()
								.getOrStartProgress(_level17.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_re_crafted_ach")))
								.isDone()
						&& entity instanceof ServerPlayer _plr18 && _plr18.level() instanceof ServerLevel _level18 && _plr18.getAdvancements()
								.getOrStartProgress(_level18.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_ye_crafted_ach")))
								.isDone() && entity instanceof ServerPlayer _plr19
								&& _plr19.level() instanceof ServerLevel _level19
								&& _plr19.getAdvancements()
										.getOrStartProgress(_level19.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:orange_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr20 && _plr20.level() instanceof ServerLevel _level20
								&& _plr20.getAdvancements()
										.getOrStartProgress(
												_level20.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pi_pu_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr21 && _plr21.level() instanceof ServerLevel _level21
								&& _plr21.getAdvancements()
										.getOrStartProgress(
												_level21.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pink_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr22 && _plr22.level() instanceof ServerLevel _level22
								&& _plr22.getAdvancements()
										.getOrStartProgress(
												_level22.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:pu_pa_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr23 && _plr23.level() instanceof ServerLevel _level23
								&& _plr23.getAdvancements()
										.getOrStartProgress(
												_level23.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:re_bla_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr24 && _plr24.level() instanceof ServerLevel _level24
								&& _plr24.getAdvancements()
										.getOrStartProgress(
												_level24.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ro_re_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr25 && _plr25.level() instanceof ServerLevel _level25
								&& _plr25.getAdvancements()
										.getOrStartProgress(
												_level25.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:tu_gr_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr26 && _plr26.level() instanceof ServerLevel _level26
								&& _plr26.getAdvancements()
										.getOrStartProgress(
												_level26.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:wh_gr_crafted_ach")))
										.isDone()
								&& entity instanceof ServerPlayer _plr27 && _plr27.level() instanceof ServerLevel _level27
								&& _plr27.getAdvancements()
										.getOrStartProgress(
												_level27.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:ne_gr_crafted_ach")))
										.isDone()) {
			// The condition has already proven the entity is a ServerPlayer, so both Player tests
			// here succeed. Points and levels are separate grants: 20 points are added first, then
			// 10 whole levels.
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(20);
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(10);
			// Fetches the completion advancement afresh from the server's advancement list by its
			// id.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements()
						.get(Identifier.parse("tmtmcgravels:completed_all_gravel_crafting"));
				// If that id is not loaded, the holder is null and no award is made. The
				// experience above and the message below are still given.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding every still-open criterion finishes the advancement. From then on,
					// the first test of the condition ends each later call early, so the reward is
					// not repeated. If an award raises another earn event that re-enters this
					// method, that pass also stops at the first test.
					if (!_ap.isDone()) {
						for (String _criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criteria);
					}
				}
			}
			// Sent only to this player, not broadcast. The text joins "CONGRATS ", the display
			// name as a plain string, and the fixed sentence. The false argument is the overlay
			// flag, so the line goes to chat rather than the action bar.
			if (entity instanceof ServerPlayer _ent)
				_ent.sendSystemMessage(Component.literal("CONGRATS " + entity.getDisplayName().getString() + ", You crafted all the TmTmc-Gravels!"), false);
		}
	}
}
