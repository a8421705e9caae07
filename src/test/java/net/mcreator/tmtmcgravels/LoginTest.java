/*
 * Tests what the mod does at game start and at login. A new Game writes config/gravelsconfig.json
 * once and leaves an existing file as it is. Each login rereads that file to decide on the welcome
 * message, and a missing file is reported to ops only. The first login puts the Gravels Guide into
 * the inventory, or drops it when the inventory is full, and a later login gives nothing, even
 * after a respawn. A second welcome reads gravelconfig.json in the game directory, writes its
 * defaults there and prints its settings to System.out.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.tmtmcgravels.init.TmtmcgravelsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import standin.Game;
import standin.Host;

class LoginTest {
	@TempDir
	Path gameDir;

	Path config() {
		return gameDir.resolve("config/gravelsconfig.json");
	}

	/**
	 * Returns a live subList view of the messages the line added, not a copy.
	 */
	static List<String> login(Game game, String line) throws Exception {
		int before = game.server.messages.size();
		Host.run(game, line);
		return game.server.messages.subList(before, game.server.messages.size());
	}

	@Test
	void firstLoginGivesTheGuideOnceAndTheMarkSurvivesDeath() throws Exception {
		Game game = new Game(gameDir);
		Host.run(game, "login Steve");
		assertEquals("Steve: level 0, 0 experience points; inventory: 1 x Gravels Guide", Host.run(game, "inv"));
		// A second login adds no second guide.
		Host.run(game, "login Steve");
		assertEquals("Steve: level 0, 0 experience points; inventory: 1 x Gravels Guide", Host.run(game, "inv"));
		Host.run(game, "respawn");
		// After the respawn emptied the inventory, logging in again still gives no guide, so the
		// first-login mark outlasts death.
		Host.run(game, "login Steve");
		assertEquals("Steve: level 0, 0 experience points; inventory: empty", Host.run(game, "inv"));
	}

	@Test
	void theGuideIsDroppedWhenTheInventoryIsFull() throws Exception {
		Game game = new Game(gameDir);
		Host.run(game, "login Steve");
		// A second player built directly with permission level 0, whose login event is posted by
		// hand below.
		ServerPlayer alex = new ServerPlayer((ServerLevel) game.player.level(), "Alex", new PermissionSet(0));
		// Fills every inventory slot, so the guide cannot be added and must be dropped instead.
		for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++)
			alex.getInventory().add(new ItemStack(TmtmcgravelsModItems.DEEP_BLUE.get()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(alex));
		assertEquals("[1 x Gravels Guide]", alex.dropped.toString());
	}

	@Test
	void commonSetupWritesTheConfigOnceAndLeavesItAlone() throws Exception {
		new Game(gameDir);
		JsonObject config = JsonParser.parseString(Files.readString(config())).getAsJsonObject();
		assertEquals("{\"enable_commands\":true,\"gravels\":\"ALL\",\"enable_welcome_message\":true,\"welcome_message\":\"Welcome to our server \",\"enable_player_join\":true}", config.toString());
		// Overwrites the written defaults with a one-key file, which the next Game must leave
		// untouched.
		Files.writeString(config(), "{\"enable_welcome_message\": false}");
		new Game(gameDir);
		assertEquals("{\"enable_welcome_message\": false}", Files.readString(config()));
	}

	@Test
	void welcomeMessageFollowsTheConfigFile() throws Exception {
		Game game = new Game(gameDir);
		Files.writeString(config(), "{\"enable_welcome_message\": true, \"welcome_message\": \"Hi \"}");
		assertTrue(login(game, "login Steve").contains("[to Steve] Hi Steve"));
		Files.writeString(config(), "{\"enable_welcome_message\": false, \"welcome_message\": \"Hi \"}");
		assertFalse(login(game, "login Steve").contains("[to Steve] Hi Steve"));
		// Enabled, but with no welcome_message key, no welcome line is sent.
		Files.writeString(config(), "{\"enable_welcome_message\": true}");
		assertFalse(login(game, "login Steve").contains("[to Steve] Hi Steve"));
	}

	@Test
	void withoutTheConfigFileOnlyOpsAreTold() throws Exception {
		Game game = new Game(gameDir);
		// Deleted after the Game wrote it, so the check happens at login.
		Files.delete(config());
		// The trailing "op" makes Admin an operator, unlike Guest below.
		List<String> op = login(game, "login Admin op");
		assertTrue(op.containsAll(List.of("[to Admin] Unable to locate/read the configuration file.", "[to Admin] Exit game, delete the gravelsconfig.json file and restart.")), op.toString());
		assertTrue(login(game, "login Guest").stream().noneMatch(line -> line.contains("configuration file")));
	}

	@Test
	void olderWelcomeWritesItsDefaultsThenReadsThemFromTheGameDirectory() throws Exception {
		Game game = new Game(gameDir);
		Files.writeString(config(), "{\"enable_welcome_message\": false}");
		// The mod's own welcome is disabled here, so this line comes from the second welcome,
		// which has just written gravelconfig.json with six defaults.
		assertEquals(List.of("[to Steve] Welcome to our server Steve"), login(game, "login Steve"));
		JsonObject defaults = JsonParser.parseString(Files.readString(gameDir.resolve("gravelconfig.json"))).getAsJsonObject();
		assertEquals(6, defaults.size());
		assertTrue(defaults.get("enable_gravels_debug").getAsBoolean());

		Files.writeString(gameDir.resolve("gravelconfig.json"), defaults.toString().replace("Welcome to our server ", "Howdy "));
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures console output during one login, and the finally block restores System.out even
		// if the assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(List.of("[to Steve] Howdy Steve"), login(game, "login Steve"));
		} finally {
			System.setOut(console);
		}
		// Debug output is on by default, so the edited welcome text shows up in the printed
		// settings.
		assertTrue(printed.toString().contains("gravels_welcome_message: Howdy \nenable_all_gravels: true"), printed.toString());

		// With only this key in gravelconfig.json, that file adds no message, and the welcome
		// comes from gravelsconfig.json alone.
		Files.writeString(gameDir.resolve("gravelconfig.json"), "{\"enable_gravels_welcome\": true}");
		Files.writeString(config(), "{\"enable_welcome_message\": true, \"welcome_message\": \"Hi \"}");
		assertEquals(List.of("[to Steve] Hi Steve"), login(game, "login Steve"));
	}
}
