/*
 * Adds the argument-less command gravel_challenge_commands whenever RegisterCommandsEvent fires;
 * running it passes the source's entity, null from the console, to
 * GravelChallengeCommandsProProcedure.
 */
package net.mcreator.tmtmcgravels.command;

import net.mcreator.tmtmcgravels.procedures.GravelChallengeCommandsProProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GravelChallengeCommandsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("gravel_challenge_commands").executes(arguments -> {
			GravelChallengeCommandsProProcedure.execute(arguments.getSource().getEntity());
			// Always reports 0 as the command result, whatever the procedure did.
			return 0;
		}));
	}
}
