/*
 * Checks what loading the mod registers, using one Game built once for every test in the class.
 * The test reads the totals and the Gravels tab line from game.summary(), then compares each
 * creative tab's contents as item id strings. It also checks the single JEI information page. tab
 * finds a tab by its identifier in game.tabContents and passes the tab's stacks to ids, which maps
 * each stack to its item's registry key.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import standin.Game;

class LoadTest {
	@TempDir
	static Path gameDir;
	static Game game;

	@BeforeAll
	static void start() throws Exception {
		game = new Game(gameDir);
	}

	static List<String> ids(List<?> stacks) {
		// Casts each element to ItemStack, so a list holding anything else throws
		// ClassCastException.
		return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(((ItemStack) stack).getItem()).toString()).toList();
	}

	static List<String> tab(String id) {
		// Throws NoSuchElementException when no tab has that identifier.
		return game.tabContents.entrySet().stream().filter(entry -> entry.getKey().identifier().equals(Identifier.parse(id))).findFirst().map(entry -> ids(entry.getValue())).orElseThrow();
	}

	@Test
	void loadRegistersTheModAndFillsTheTabs() {
		assertTrue(game.summary().contains("Registered: 44 blocks, 45 items, 28 features, 1 creative tabs"), game.summary());
		assertTrue(game.summary().contains("Tab \"Gravels\" (tmtmcgravels:gravels), icon Marine Blue Black, search bar, 28 items: Deep Blue, Heavenly Blue,"));
		List<String> gravels = tab("tmtmcgravels:gravels");
		assertEquals(28, gravels.stream().distinct().count());
		assertEquals("tmtmcgravels:deep_blue", gravels.get(0));
		assertEquals("tmtmcgravels:natural_gravel_block", gravels.get(27));
		// The stained glass blocks go elsewhere: the next lines find all 16 of them in the vanilla
		// building blocks tab.
		assertTrue(gravels.stream().noneMatch(id -> id.contains("glass")));
		List<String> building = tab("minecraft:building_blocks");
		assertEquals(16, building.size());
		assertTrue(building.stream().allMatch(id -> id.startsWith("tmtmcgravels:") && id.endsWith("glass")));
		assertEquals(List.of("tmtmcgravels:gravels_guide"), tab("minecraft:tools_and_utilities"));
	}

	@Test
	void jeiShowsInformationOnTheGravels() {
		assertEquals(1, game.jeiInfos.size());
		Game.JeiInfo info = game.jeiInfos.get(0);
		// The JEI page must cover exactly the Gravels tab's items, in the same order.
		assertEquals(tab("tmtmcgravels:gravels"), ids(info.ingredients()));
		// Concatenates the component strings with no separator before searching the text.
		String text = info.text().stream().map(Component::getString).reduce("", String::concat);
		assertTrue(text.contains("found in all biomes"), text);
	}
}
