/*
 * On common setup, writes a pretty-printed default gravelsconfig.json into the game directory's
 * config folder, but only when that file does not exist yet; an existing file is never read,
 * checked or merged with new defaults.
 */
package net.mcreator.tmtmcgravels.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.tmtmcgravels.TmtmcgravelsMod;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;

@EventBusSubscriber
public class CreateSimpleConfigProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		// The private overload never reads its event argument, so passing null lets code outside
		// the setup event run the same check.
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		JsonObject mainConfig = new JsonObject();
		File myFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "gravelsconfig.json");
		if (!myFile.exists()) {
			TmtmcgravelsMod.LOGGER.info("gravelsconfig.json did not exist, created");
			try {
				// mkdirs creates the config folder when missing; an IOException from createNewFile
				// is only printed, and the write below is still attempted.
				myFile.getParentFile().mkdirs();
				myFile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			mainConfig.addProperty("enable_commands", true);
			mainConfig.addProperty("gravels", "ALL");
			mainConfig.addProperty("enable_welcome_message", true);
			mainConfig.addProperty("welcome_message", "Welcome to our server ");
			mainConfig.addProperty("enable_player_join", true);
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter opens in overwrite mode, so the empty file created above is replaced
				// by the JSON text.
				FileWriter fileWriter = new FileWriter(myFile);
				fileWriter.write(gson.toJson(mainConfig));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			TmtmcgravelsMod.LOGGER.info("gravelsconfig.json file exists, skipping");
		}
	}
}
