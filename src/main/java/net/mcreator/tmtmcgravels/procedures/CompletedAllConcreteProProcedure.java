/*
 * Rewards a player once they hold all sixteen colour advancements for concrete in the tmtmcgravels
 * namespace. Every advancement earned reaches the private execute through onAdvancement, and the
 * public execute(Entity) runs the same check without an event. The reward is granted only when
 * each colour is done and completed_all_concrete_ach is still unearned. It grants experience,
 * completes that advancement criterion by criterion and posts a chat message, keeping no state of
 * its own.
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
 * The annotation has the event bus register the static listener below automatically.
 */
@EventBusSubscriber
public class CompletedAllConcreteProProcedure {
	/**
	 * Fires for every advancement any player earns, so the check runs again after each one.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same check and reward for callers that have no event to pass.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is not used; only the entity and its advancement progress decide the result.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any progress lookup.
		if (entity == null)
			return;
		// Every term is false unless the entity is a ServerPlayer on a ServerLevel, so other
		// entities get nothing. The && chain stops at the first colour not done: a player who has
		// all colours but lime fails at the lime term. Since == binds tighter than &&, the final
		// term is true only while completed_all_concrete_ach is unearned, so the reward is given
		// at most once per player.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0 ? _plr0.getAdvancements()
				.getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_black_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _serverLevel1 ? _plr1.getAdvancements()
						.getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_blue_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _serverLevel2 ? _plr2.getAdvancements()
								.getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_brown_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel _serverLevel3 ? _plr3.getAdvancements()
										.getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_cyan_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel _serverLevel4 ? _plr4.getAdvancements()
												.getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_gray_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel _serverLevel5 ? _plr5.getAdvancements()
														.getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_green_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel _serverLevel6 ? _plr6.getAdvancements()
																.getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_light_blue_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel _serverLevel7 ? _plr7.getAdvancements()
																		.getOrStartProgress(_serverLevel7.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_light_gray_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel _serverLevel8 ? _plr8.getAdvancements()
																				.getOrStartProgress(_serverLevel8.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_lime_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel _serverLevel9 ? _plr9.getAdvancements()
																						.getOrStartProgress(_serverLevel9.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_magenta_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel _serverLevel10 ? _plr10.getAdvancements()
																								.getOrStartProgress(_serverLevel10.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_orange_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr11 && _plr11.level() instanceof ServerLevel _serverLevel11 ? _plr11.getAdvancements()
																										.getOrStartProgress(_serverLevel11.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_pink_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel _serverLevel12 ? _plr12.getAdvancements()
																												.getOrStartProgress(_serverLevel12.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_purple_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr13 && _plr13.level() instanceof ServerLevel _serverLevel13 ? _plr13.getAdvancements()
																														.getOrStartProgress(_serverLevel13.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_red_ach"))).isDone() : false) && (entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel _serverLevel14 ? _plr14.getAdvancements()
																																.getOrStartProgress(_serverLevel14.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_white_ach"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr15 && _plr15.level() instanceof ServerLevel _serverLevel15 ? _plr15.getAdvancements()
						.getOrStartProgress(_serverLevel15.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:concrete_yellow_ach"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr16 && _plr16.level() instanceof ServerLevel _serverLevel16 ? _plr16.getAdvancements()
						.getOrStartProgress(_serverLevel16.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_concrete_ach"))).isDone() : false) == false) {
			// 20 experience points and then 10 levels, granted before the completion advancement.
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(20);
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(10);
			// The completion advancement is looked up by id; a null result skips the award, while
			// the experience and message still go through.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_concrete_ach"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Only criteria that are still remaining are awarded, so the advancement
					// becomes done. That makes the last condition term false on every later earn
					// event.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// false sends the text to chat rather than the action bar; the player's display name
			// is read as a plain string.
			if (entity instanceof Player && !entity.level().isClientSide())
				((Player) entity).displayClientMessage(Component.literal("CONGRATS " + entity.getDisplayName().getString() + ", You crafted all concretes from concrete powders!"), false);
		}
	}
}
