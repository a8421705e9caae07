/*
 * Grants a final reward once a player has earned the five completed_all advancements for coarse
 * dirt, concrete, concrete powder, glass and gravels while completed_challenge_l_1 is still
 * unearned. It runs on every advancement earned, so it can be triggered by the earn of the last of
 * those five. The reward is experience, the completed_challenge_l_1 advancement awarded in full,
 * and a chat message.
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

@EventBusSubscriber
public class CompletedAllGoalsProProcedure {
	/**
	 * Called for each advancement any player earns; the player who earned it is passed on.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same check without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The && chain stops at the first of the five completion advancements not done, and every
		// term is false for an entity that is not a ServerPlayer on a ServerLevel. Because ==
		// binds tighter than &&, the last term requires completed_challenge_l_1 to be unearned,
		// which stops the reward from repeating.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0 ? _plr0.getAdvancements()
				.getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_coarse_dirt_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _serverLevel1 ? _plr1.getAdvancements()
						.getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_concrete_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _serverLevel2 ? _plr2.getAdvancements()
								.getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_concrete_powders_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel _serverLevel3 ? _plr3.getAdvancements()
										.getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_glass_ach"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel _serverLevel4 ? _plr4.getAdvancements()
						.getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_gravels_ach"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel _serverLevel5 ? _plr5.getAdvancements()
						.getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_challenge_l_1"))).isDone() : false) == false) {
			// 20 experience points, then 25 levels, which is more than the 10 given by the
			// per-category rewards.
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(20);
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(25);
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_challenge_l_1"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding each remaining criterion marks completed_challenge_l_1 done, so the
					// condition above fails on later calls.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player && !entity.level().isClientSide())
				((Player) entity).displayClientMessage(Component.literal("CONGRATS " + entity.getDisplayName().getString() + ", You have completed all the goals in TmTmc-Gravels!"), false);
		}
	}
}
