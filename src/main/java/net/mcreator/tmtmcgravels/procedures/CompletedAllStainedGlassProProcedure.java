/*
 * Rewards a player once they hold every stained glass colour advancement in the tmtmcgravels
 * namespace. The check runs each time any player earns any advancement. It requires the player to
 * be a server-side player whose combined completion advancement is not yet done and whose colour
 * advancements are all done. On success it grants experience, completes the combined advancement
 * and posts a chat message. Completing that advancement is also what stops the reward from
 * repeating.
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
public class CompletedAllStainedGlassProProcedure {
	/**
	 * Fires for every advancement earned, not only glass ones, so the whole set is re-checked each
	 * time. Whichever colour is earned last triggers the reward, in any order.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		// event.getEntity() is the player who just earned the advancement, passed on as the entity
		// to check.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event object; it passes a null event, which the body
	 * never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each condition looks up an advancement by id on the server and asks whether this player's
	 * progress is done. Any entity that is not a ServerPlayer in a ServerLevel gets false for
	 * every colour check, so it is never rewarded. The && chain short-circuits, so the first
	 * colour found incomplete ends the check. For example, a player with black and blue done but
	 * brown missing passes the first two colour checks and stops at brown.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Null entities exit before any lookup or reward.
		if (entity == null)
			return;
		// Reward once, when every stained glass advancement has been earned
		if (!(entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level
				? _player.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_glass_ach"))).isDone()
				: false)
				&& (entity instanceof ServerPlayer _player19 && _player19.level() instanceof ServerLevel _level19
						? _player19.getAdvancements().getOrStartProgress(_level19.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_black_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player38 && _player38.level() instanceof ServerLevel _level38
						? _player38.getAdvancements().getOrStartProgress(_level38.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_blue_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player57 && _player57.level() instanceof ServerLevel _level57
						? _player57.getAdvancements().getOrStartProgress(_level57.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_brown_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player76 && _player76.level() instanceof ServerLevel _level76
						? _player76.getAdvancements().getOrStartProgress(_level76.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_clear_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player95 && _player95.level() instanceof ServerLevel _level95
						? _player95.getAdvancements().getOrStartProgress(_level95.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_cyan_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player114 && _player114.level() instanceof ServerLevel _level114
						? _player114.getAdvancements().getOrStartProgress(_level114.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_gray_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player133 && _player133.level() instanceof ServerLevel _level133
						? _player133.getAdvancements().getOrStartProgress(_level133.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_green_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player152 && _player152.level() instanceof ServerLevel _level152
						? _player152.getAdvancements().getOrStartProgress(_level152.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_light_blue_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player171 && _player171.level() instanceof ServerLevel _level171
						? _player171.getAdvancements().getOrStartProgress(_level171.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_light_gray_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player190 && _player190.level() instanceof ServerLevel _level190
						? _player190.getAdvancements().getOrStartProgress(_level190.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_lime_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player209 && _player209.level() instanceof ServerLevel _level209
						? _player209.getAdvancements().getOrStartProgress(_level209.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_magenta_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player228 && _player228.level() instanceof ServerLevel _level228
						? _player228.getAdvancements().getOrStartProgress(_level228.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_orange_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player247 && _player247.level() instanceof ServerLevel _level247
						? _player247.getAdvancements().getOrStartProgress(_level247.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_pink_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player266 && _player266.level() instanceof ServerLevel _level266
						? _player266.getAdvancements().getOrStartProgress(_level266.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_purple_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player285 && _player285.level() instanceof ServerLevel _level285
						? _player285.getAdvancements().getOrStartProgress(_level285.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_red_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player304 && _player304.level() instanceof ServerLevel _level304
						? _player304.getAdvancements().getOrStartProgress(_level304.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_white_ach"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _player323 && _player323.level() instanceof ServerLevel _level323
						? _player323.getAdvancements().getOrStartProgress(_level323.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:stained_glass_yellow_ach"))).isDone()
						: false)) {
			// Both grants are added on top of the player's current experience: 20 points and then
			// 10 whole levels.
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(20);
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(10);
			// Only a ServerPlayer in a ServerLevel can have advancements awarded. The experience
			// lines above need only a Player.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// Returns null when the server has no advancement loaded under this id, and the
				// award is then skipped.
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tmtmcgravels:completed_all_glass_ach"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// This re-check keeps the award from running on progress that is already
					// complete.
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement. This makes
						// the first condition fail on any later call, so a player receives the
						// reward only once.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The client-side guard keeps the message to the server. The false argument sends it
			// to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("CONGRATS " + entity.getDisplayName().getString() + ", You crafted all 16 glass from TmTmc-Gravels!"), false);
		}
	}
}
