/*
 * JUnit tests that grant the mod's advancements to a player and check the rewards that follow.
 * Each test starts a new game in its own temporary directory with Steve logged in. grant() runs
 * the advancement command and returns only the messages produced by that call, and done() reads
 * Steve's progress on one advancement. The parameterized test finds each set from the shipped
 * advancement files and expects the completion to pay out once, with a message and experience; the
 * second test does the same for the five completions and the overall challenge.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.Game;
import standin.Host;

class AdvancementRewardsTest {
	/**
	 * JUnit supplies a fresh directory for each test, so no game state carries over between tests.
	 */
	@TempDir
	Path gameDir;
	Game game;

	@BeforeEach
	void login() throws Exception {
		game = new Game(gameDir);
		Host.run(game, "login Steve");
	}

	/** The mod's advancement ids that match, from the shipped files. */
	static List<String> advancements(Predicate<String> filter) throws Exception {
		// This needs the resources to sit in a real directory, because File(URI) rejects a jar
		// URI; a missing folder makes toURI throw a NullPointerException.
		File folder = new File(AdvancementRewardsTest.class.getClassLoader().getResource("data/tmtmcgravels/advancement").toURI());
		// Strips the extension so each name becomes an id, e.g. coarse_dirt_ach.json becomes
		// coarse_dirt_ach, then sorts the ids by name.
		return Arrays.stream(folder.list()).map(name -> name.replace(".json", "")).filter(filter).sorted().toList();
	}

	List<String> grant(String id) throws Exception {
		// Records the message count first, so the returned slice holds only what this grant
		// produced.
		int before = game.server.messages.size();
		// The id doubles as the failure message, so a failed check names the advancement.
		assertTrue(Host.run(game, "/advancement grant @s only tmtmcgravels:" + id).startsWith("Granted"), id);
		return List.copyOf(game.server.messages.subList(before, game.server.messages.size()));
	}

	boolean done(String id) {
		return game.player.getAdvancements().getOrStartProgress(game.server.getAdvancements().get(net.minecraft.resources.Identifier.parse("tmtmcgravels:" + id))).isDone();
	}

	/** Each set is granted in name order, but with {@code last} (where given) granted last. */
	@ParameterizedTest
	@CsvSource({"gravel_.*, completed_all_gravels_ach, You found all the TmTmc-Gravels!,", ".*_crafted_ach, completed_all_gravel_crafting, You crafted all the TmTmc-Gravels!, ne_gr_crafted_ach",
			"concrete_(?!powder).*, completed_all_concrete_ach, You crafted all concretes from concrete powders!,",
			"concrete_powder_.*, completed_all_concrete_powders_ach, You crafted all concrete powders from TmTmc-Gravels!,",
			"stained_glass_.*, completed_all_glass_ach, You crafted all 16 glass from TmTmc-Gravels!,"})
	void completingASetGivesItsRewardOnce(String pattern, String completion, String message, String last) throws Exception {
		// String.matches needs the whole id to match, so concrete_(?!powder).* keeps concrete ids
		// but drops every concrete_powder_ one.
		List<String> set = new ArrayList<>(advancements(name -> name.matches(pattern)));
		// False sorts before true and List.sort is stable, so only last moves to the end, e.g.
		// ne_gr_crafted_ach is granted after the other crafted ids; an empty CSV field arrives as
		// null, equals(null) is false, and name order stays.
		set.sort(Comparator.comparing(id -> id.equals(last)));
		for (String id : set.subList(0, set.size() - 1))
			assertEquals(List.of(), grant(id), id);
		// Steve has still gained nothing at this point, which shows the earlier grants paid no
		// reward.
		assertEquals("Steve: level 0, 0 experience points; inventory: 1 x Gravels Guide", Host.run(game, "inv"));
		assertEquals(List.of("[to Steve] CONGRATS Steve, " + message), grant(set.get(set.size() - 1)));
		assertEquals("Steve: level 12, 20 experience points; inventory: 1 x Gravels Guide", Host.run(game, "inv"));
		assertTrue(done(completion));
		// A later, unrelated grant must not bring a second congratulation.
		assertEquals(List.of(), grant("coarse_dirt_ach"));
	}

	@Test
	void completingAllGoalsGivesTheBonusOnce() throws Exception {
		List<String> completions = List.of("completed_all_coarse_dirt_ach", "completed_all_concrete_ach", "completed_all_concrete_powders_ach", "completed_all_glass_ach", "completed_all_gravels_ach");
		// The first four completions alone must not trigger the bonus.
		for (String id : completions.subList(0, 4))
			assertEquals(List.of(), grant(id));
		assertEquals(List.of("[to Steve] CONGRATS Steve, You have completed all the goals in TmTmc-Gravels!"), grant(completions.get(4)));
		assertEquals("Steve: level 27, 20 experience points; inventory: 1 x Gravels Guide", Host.run(game, "inv"));
		assertTrue(done("completed_challenge_l_1"));
		// Granting a completion again afterwards must not repeat the bonus message.
		assertEquals(List.of(), grant("completed_all_gravel_crafting"));
	}
}
