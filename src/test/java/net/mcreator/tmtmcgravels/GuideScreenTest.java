/*
 * Drives the Gravels Guide item and its screen through Host.run: "use" uses the held item, "click"
 * presses at a GUI point, and "screenshot" returns the drawn page as text lines. Login gives Steve
 * the guide. The tests check that using it opens GravelsGuideBookScreen, even over another open
 * screen, and that another item opens nothing. They also check that the page arrows walk five
 * pages per category and cross into the next or previous category. The last test reads bold,
 * colour and scale back from the texts that game.render() recorded.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.tmtmcgravels.client.gui.GravelsGuideBookScreen;
import net.mcreator.tmtmcgravels.init.TmtmcgravelsModItems;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.DrawnText;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import standin.Game;
import standin.Host;

class GuideScreenTest {
	/** GUI points on the 427x240 screen: the page's arrows and the sidebar's Recipes row. */
	static final String NEXT = "click 344 210", PREVIOUS = "click 192 210", RECIPES = "click 100 90";
	@TempDir
	Path gameDir;
	Game game;

	@BeforeEach
	void start() throws Exception {
		game = new Game(gameDir);
	}

	@Test
	void usingTheGuideOpensTheGuideScreen() throws Exception {
		// With no login there is no player, so nothing is used.
		assertEquals("No player", Host.run(game, "use"));
		Host.run(game, "login Steve");
		// With no screen open, the mod takes the use key itself, and no item use is reported.
		assertEquals("The use key was handled by a mod, without a hand swing; open screen: Gravels Guide", Host.run(game, "use"));
		assertInstanceOf(GravelsGuideBookScreen.class, game.client.screen);

		// Opens some other screen first, so the next use goes through the item and must still
		// replace that screen with the guide.
		game.client.setScreen(new Screen(Component.literal("Other")) {
		});
		assertEquals("Used Gravels Guide: SUCCESS; open screen: Gravels Guide", Host.run(game, "use"));
		assertInstanceOf(GravelsGuideBookScreen.class, game.client.screen);
	}

	@Test
	void holdingAnythingElseOpensNothing() throws Exception {
		Host.run(game, "login Steve");
		// Respawning empties the inventory, which drops the guide that login gave, so the added
		// Deep Blue is the item used.
		Host.run(game, "respawn");
		game.player.getInventory().add(new ItemStack(TmtmcgravelsModItems.DEEP_BLUE.get()));
		assertEquals("Used Deep Blue: PASS; open screen: none", Host.run(game, "use"));
		assertNull(game.client.screen);
	}

	/**
	 * Splits a command's output into lines, since click and screenshot output list the page's
	 * texts one per line.
	 */
	List<String> page(String line) throws Exception {
		return List.of(Host.run(game, line).split("\n"));
	}

	@Test
	void arrowsWalkThePagesAcrossCategories() throws Exception {
		Host.run(game, "login Steve");
		Host.run(game, "use");
		List<String> first = page("screenshot " + gameDir.resolve("page.png"));
		// The first page shows the title with its page number, the page counter and the sidebar's
		// category rows.
		assertTrue(first.containsAll(List.of("Gravels Guide (1)", "1 / 5", "General", "Goals", "Challenges | offers.", "Recipes")), first.toString());
		assertTrue(first.get(3).startsWith("The Gravel Guide walks players"), first.toString());
		// On the first page of the first category, the previous arrow has nothing to go to.
		assertEquals("The click hit nothing", Host.run(game, PREVIOUS));
		for (int page = 2; page <= 5; page++)
			assertTrue(page(NEXT).contains(page + " / 5"));
		// A fifth click leaves the guide's last page for Goals page 1 of 2, and previous returns
		// to the guide's page 5.
		assertTrue(page(NEXT).containsAll(List.of("Goals (1)", "1 / 2")));
		assertTrue(page(PREVIOUS).containsAll(List.of("Gravels Guide (5)", "5 / 5")));
	}

	@Test
	void recipesOpensAtItsFirstPageWithItsImageAndEndsTheBook() throws Exception {
		Host.run(game, "login Steve");
		Host.run(game, "use");
		List<String> recipes = page(RECIPES);
		assertTrue(recipes.containsAll(List.of("Recipes (1)", "1 / 5", "Smelted Gravel", "to Stained Glass")), recipes.toString());
		// The last output line lists the textures drawn on the page.
		assertEquals("Textures: [tmtmcgravels:textures/screens/smeltedgraveltostainedglass.png]", recipes.get(recipes.size() - 1));
		for (int page = 2; page <= 5; page++)
			page(NEXT);
		List<String> last = page("screenshot " + gameDir.resolve("page.png"));
		assertTrue(last.containsAll(List.of("Recipes (5)", "5 / 5")), last.toString());
		assertTrue(last.get(last.size() - 1).endsWith("multicoloredgravels.png, tmtmcgravels:textures/screens/singlecoloredgravels.png]"));
		// The last page of Recipes is the end of the book, so next hits nothing.
		assertEquals("The click hit nothing", Host.run(game, NEXT));
	}

	static String drawn(GuiGraphicsExtractor page, Predicate<DrawnText> filter) {
		// Joins, in drawing order, the strings of every drawn text that the filter accepts.
		return page.texts.stream().filter(filter).map(DrawnText::text).collect(Collectors.joining());
	}

	@Test
	void richTextDrawsEachTagsStyleAndSize() throws Exception {
		Host.run(game, "login Steve");
		Host.run(game, "use");
		GuiGraphicsExtractor general = game.render();
		assertEquals("TmTmc-Gravels", drawn(general, DrawnText::bold));
		// 0xFF3333FF is an opaque blue in ARGB.
		String blue = drawn(general, text -> text.color() == 0xFF3333FF);
		assertTrue(blue.startsWith("The Gravel Guide walks players") && blue.contains("the TmTmc-Gravels mod") && blue.endsWith("through the game."), blue);
		Host.run(game, RECIPES);
		GuiGraphicsExtractor recipes = game.render();
		// The first blue "G" is drawn at half size on the General page but at full size on the
		// Recipes page.
		assertEquals(0.5F, general.texts.stream().filter(text -> text.text().equals("G") && text.color() == 0xFF3333FF).findFirst().orElseThrow().scale());
		assertEquals(1.0F, recipes.texts.stream().filter(text -> text.text().equals("G") && text.color() == 0xFF3333FF).findFirst().orElseThrow().scale());
	}
}
