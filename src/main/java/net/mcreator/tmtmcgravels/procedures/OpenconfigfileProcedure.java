/*
 * Runs on every player login. It reads gravelconfig.json and, if the welcome flag is set, sends
 * the player the configured message followed by the player's name. The nested subscriber gathers
 * the player's position, world, entity and the event into a map, and executeProcedure uses only
 * the entity. When the file is missing from the game directory, default settings are written
 * there and then read back in the same call, so the first login also gets a greeting.
 */
package net.mcreator.tmtmcgravels.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tmtmcgravels.TmtmcgravelsMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class OpenconfigfileProcedure {

	@EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getEntity();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.getX());
			dependencies.put("y", entity.getY());
			dependencies.put("z", entity.getZ());
			dependencies.put("world", entity.level());
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// A key that is present but null returns without a warning; the warning is logged only
		// when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TmtmcgravelsMod.LOGGER.warn("Failed to load dependency entity for procedure Openconfigfile!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Read from the game directory, where the defaults below are written.
		File myFile = new File(FMLPaths.GAMEDIR.get().toString(), "gravelconfig.json");
		String fullMessage = "";
		String playerName = "";
		String configMessage = "";
		if (myFile.exists()) {
			TmtmcgravelsMod.LOGGER.info("TmTmc-Gravels loaded");
			try {
				BufferedReader myFileReader = new BufferedReader(new FileReader(myFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = myFileReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				myFileReader.close();
				// The lines were joined without newlines, which JSON parsing does not need.
				JsonObject gravelconfig = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Each lookup is dereferenced at once: an empty or malformed file, or a missing key,
				// throws and is caught below like a read failure.
				if (gravelconfig.get("enable_gravels_welcome").getAsBoolean()) {
					playerName = entity.getDisplayName().getString();
					configMessage = gravelconfig.get("gravels_welcome_message").getAsString();
					// Nothing is added between the two parts, so the default "Welcome to our
					// server " supplies its own trailing space: player P sees "Welcome to our
					// server P".
					fullMessage = configMessage + playerName;
					// The message goes only to Player instances, and only when
					// isClientSide() is false on their level.
					if (entity instanceof Player && !entity.level().isClientSide()) {
						((Player) entity).displayClientMessage(Component.literal(fullMessage), false);
					}
					if (gravelconfig.get("enable_gravels_debug").getAsBoolean()) {
						// getAsString on a JSON boolean prints "true" or "false".
						System.out.println("enable_gravels_welcome: " + gravelconfig.get("enable_gravels_welcome").getAsString());
						System.out.println("gravels_welcome_message: " + gravelconfig.get("gravels_welcome_message").getAsString());
						System.out.println("enable_all_gravels: " + gravelconfig.get("enable_all_gravels").getAsString());
						System.out.println("enable_all_gravels_recipes: " + gravelconfig.get("enable_all_gravels_recipes").getAsString());
						System.out.println("enable_all_gravels_advancements: " + gravelconfig.get("enable_all_gravels_advancements").getAsString());
					}
				}
			} catch (IOException | RuntimeException e) {
				// A read failure or an unusable file is printed, and the login goes on.
				e.printStackTrace();
			}
		} else {
			// No config yet: write the defaults, then read them back
			System.out.println("file does not exist");
			// The separator at the start of the child name still resolves inside the game
			// directory, because File joins the parent and child paths.
			myFile = new File(FMLPaths.GAMEDIR.get().toString(), File.separator + "gravelconfig.json");
			if (!myFile.exists()) {
				try {
					myFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			// Pretty printing spreads the JSON across several lines, which the read-back loop
			// joins again.
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			JsonObject gravelconfig = new JsonObject();
			// The debug flag is written as true, but this branch never prints the debug lines;
			// they print only on a later login that finds the file.
			gravelconfig.addProperty("enable_gravels_debug", true);
			gravelconfig.addProperty("enable_gravels_welcome", true);
			gravelconfig.addProperty("gravels_welcome_message", "Welcome to our server ");
			gravelconfig.addProperty("enable_all_gravels", true);
			gravelconfig.addProperty("enable_all_gravels_recipes", true);
			gravelconfig.addProperty("enable_all_gravels_advancements", true);
			try {
				FileWriter myFilefw = new FileWriter(myFile);
				myFilefw.write(gson.toJson(gravelconfig));
				myFilefw.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Reads back the file just written rather than using the gravelconfig object already
			// in memory.
			try {
				BufferedReader myFileReader = new BufferedReader(new FileReader(myFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = myFileReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				myFileReader.close();
				JsonObject gravelconfig1 = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				if (gravelconfig1.get("enable_gravels_welcome").getAsBoolean()) {
					playerName = entity.getDisplayName().getString();
					configMessage = gravelconfig1.get("gravels_welcome_message").getAsString();
					fullMessage = configMessage + playerName;
					if (entity instanceof Player && !entity.level().isClientSide()) {
						((Player) entity).displayClientMessage(Component.literal(fullMessage), false);
					}
					// Logged only when the welcome flag is true.
					TmtmcgravelsMod.LOGGER.info("Gravel Config file created (gravelconfig.json)");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
