/*
 * Tests the mod's chat commands through Host.run, with a fresh Game and Steve logged in before
 * each test. typed runs one line and returns only the server messages that line added. The
 * parameterized test checks a listing command's line count, heading and one listed item. It then
 * grants the advancement behind that item and expects exactly that line to be gone. The last test
 * runs every command that /gravel_challenge_commands names, expects each to answer with an
 * underlined line, and checks the error for an unknown command.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.Game;
import standin.Host;

class CommandsTest {
	@TempDir
	Path gameDir;
	Game game;

	@BeforeEach
	void login() throws Exception {
		game = new Game(gameDir);
		Host.run(game, "login Steve");
	}

	/**
	 * Asserts that Host.run itself returns no text, then copies the messages added after the size
	 * was taken, so later runs cannot change the returned list.
	 */
	List<String> typed(String line) throws Exception {
		int before = game.server.messages.size();
		assertEquals("", Host.run(game, line));
		return List.copyOf(game.server.messages.subList(before, game.server.messages.size()));
	}

	@ParameterizedTest
	@CsvSource({"/gravelsnotfound, TmTmc Gravels Not Found, 29, gravel_neon_yellow, Neon Yellow", "/gravelsnotcrafted, TmTmc Gravels Not Crafted, 29, ro_re_crafted_ach, Rose Red",
			"/coarsedirtnotcrafted, Coarse Dirt Not Crafted, 2, coarse_dirt_ach, No gravel was crafted to coarse dirt", "/concretenotcrafted, Concrete Not Crafted, 17, concrete_light_blue_ach, Light Blue",
			"/concretepowdersnotcrafted, Concrete Powders Not Crafted, 17, concrete_powder_lime_ach, Lime", "/glassnotsmelted, Stained Glass Not Smelted, 18, stained_glass_clear_ach, Clear"})
	void commandListsWhatIsNotDone(String command, String heading, int lines, String advancement, String item) throws Exception {
		List<String> before = typed(command);
		assertEquals(lines, before.size());
		// The heading is the first message, after any chat prefix.
		assertTrue(before.get(0).endsWith(heading), before.get(0));
		assertTrue(before.contains("[to Steve] \u00a7f" + item), before.toString());
		// For /gravelsnotfound this takes the listing from 29 lines, heading included, to 28, with
		// Neon Yellow no longer listed.
		Host.run(game, "/advancement grant @s only tmtmcgravels:" + advancement);
		List<String> after = typed(command);
		assertEquals(lines - 1, after.size());
		assertFalse(after.contains("[to Steve] \u00a7f" + item));
	}

	@Test
	void challengeCommandsListsTheCommands() throws Exception {
		List<String> listed = typed("/gravel_challenge_commands");
		// A heading plus six command lines, one for each parameterized row above.
		assertEquals(7, listed.size());
		for (String line : listed.subList(1, 7)) {
			// Cuts from the first '/' up to the first space after it, leaving the bare command to
			// run.
			String command = line.substring(line.indexOf('/'), line.indexOf(' ', line.indexOf('/')));
			assertTrue(typed(command).get(0).contains("\u00a7n"), command);
		}
		assertEquals("Error: Unknown or incomplete command: nothere", Host.run(game, "/nothere"));
	}
}
