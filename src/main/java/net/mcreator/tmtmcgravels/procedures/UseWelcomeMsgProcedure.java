/*
 * Sends a configured welcome message to each player on login, reading enable_welcome_message and
 * welcome_message from gravelsconfig.json in the game's config directory on every call. The public
 * execute runs the same check without an event.
 */
package net.mcreator.tmtmcgravels.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.tmtmcgravels.TmtmcgravelsMod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class UseWelcomeMsgProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		File myFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "gravelsconfig.json");
		if (!myFile.exists()) {
			TmtmcgravelsMod.LOGGER.info("Unable to locate or read the gravelsconfig.json configuration file");
			// When the file is missing, the log line is always written, and the two chat hints go
			// to a ServerPlayer only if it holds owner-level permission or the world is
			// client-side.
			if (hasEntityPermissionLevel(entity, 4) || world.isClientSide()) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Unable to locate/read the configuration file."), false);
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Exit game, delete the gravelsconfig.json file and restart."), false);
			}
		} else {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(myFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined without separators, which Gson still parses because JSON does
				// not depend on line breaks.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				JsonObject mainConfigRO = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// A missing key makes get return null, and the resulting NullPointerException,
				// like a malformed-file error, is caught below and only printed.
				if (mainConfigRO.get("enable_welcome_message").getAsBoolean()) {
					if (entity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(mainConfigRO.get("welcome_message").getAsString() + entity.getDisplayName().getString()), false);
				} else {
					TmtmcgravelsMod.LOGGER.info("Welcome Message is disabled in gravelsconfig.json");
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Maps levels 0 to 3 to the matching permission, and every other value, including the 4 used
	 * above, to owner permission; non-players always get false.
	 */
	private static boolean hasEntityPermissionLevel(Entity entity, int permissionLevel) {
		if (entity instanceof Player player) {
			return switch (permissionLevel) {
				case 0 -> true;
				case 1 -> player.permissions().hasPermission(Permissions.COMMANDS_MODERATOR);
				case 2 -> player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER);
				case 3 -> player.permissions().hasPermission(Permissions.COMMANDS_ADMIN);
				default -> player.permissions().hasPermission(Permissions.COMMANDS_OWNER);
			};
		}
		return false;
	}
}
