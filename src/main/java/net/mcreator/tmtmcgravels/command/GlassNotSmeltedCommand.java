/*
 * Adds the argument-less command glassnotsmelted whenever RegisterCommandsEvent fires; running it
 * passes the source's entity, null from the console, to GlassNotSmeltedProcProcedure.
 */
package net.mcreator.tmtmcgravels.command;

import net.mcreator.tmtmcgravels.procedures.GlassNotSmeltedProcProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GlassNotSmeltedCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("glassnotsmelted").executes(arguments -> {
			GlassNotSmeltedProcProcedure.execute(arguments.getSource().getEntity());
			// Always reports 0 as the command result, whatever the procedure did.
			return 0;
		}));
	}
}
