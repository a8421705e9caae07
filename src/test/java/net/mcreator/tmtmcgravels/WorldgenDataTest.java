/*
 * Checks the mod's worldgen and data against one Game shared by both tests. The first test uses
 * the "place" command to show which blocks each gravel replaces in each dimension, or that it
 * places nothing there. The second walks every JSON file under data/tmtmcgravels on the class
 * path. collect gathers every string value of the form tmtmcgravels:… or #tmtmcgravels:…, together
 * with the key it sits under, and known checks each one against shipped resources or the built-in
 * registries. Every id that fails is listed by file, key and id.
 */
package net.mcreator.tmtmcgravels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import standin.Game;
import standin.Host;

class WorldgenDataTest {
	@TempDir
	static Path gameDir;
	static Game game;

	@BeforeAll
	static void start() throws Exception {
		game = new Game(gameDir);
	}

	@Test
	void oresPlaceOnlyInTheirDimensions() throws Exception {
		assertEquals("Placed Deep Blue in overworld (replacing Stone)", Host.run(game, "place tmtmcgravels:deep_blue overworld"));
		assertEquals("Placed Deep Blue in nether (replacing Netherrack)", Host.run(game, "place tmtmcgravels:deep_blue nether"));
		assertEquals("Placed nothing in end (End Stone stays)", Host.run(game, "place tmtmcgravels:deep_blue end"));
		assertEquals("Placed nothing in nether (Netherrack stays)", Host.run(game, "place tmtmcgravels:cocoa_brown nether"));
	}

	/** Where a key's ids must be found: a shipped file's folder, or null for a registered item, block or feature. */
	static final Map<String, String> SHIPPED_UNDER = Map.of("recipe_id", "recipe", "feature", "worldgen/configured_feature", "features", "worldgen/placed_feature");

	@Test
	void everyModIdTheDataNamesIsRegisteredOrShipped() throws Exception {
		// Path.of(URI) needs a file: URL here, so this works only when the data folder sits in a
		// directory on the class path.
		Path data = Path.of(WorldgenDataTest.class.getClassLoader().getResource("data/tmtmcgravels").toURI());
		List<String> missing = new ArrayList<>();
		int checked = 0;
		try (Stream<Path> files = Files.walk(data)) {
			// toList collects the paths before the loop, and the try block closes the walk stream
			// afterwards.
			for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
				List<String[]> ids = new ArrayList<>();
				collect(JsonParser.parseString(Files.readString(file)), "", ids);
				for (String[] keyAndId : ids) {
					checked++;
					if (!known(keyAndId[0], keyAndId[1]))
						missing.add(data.relativize(file) + ": " + keyAndId[0] + " " + keyAndId[1]);
				}
			}
		}
		assertEquals(List.of(), missing);
		// The lower bound makes the test fail, rather than pass, when the walk finds nothing to
		// check.
		assertTrue(checked > 400, "ids checked: " + checked);
	}

	/**
	 * Recurses through objects and arrays, and array elements keep the key of the field that holds
	 * the array, so {"features": ["tmtmcgravels:a"]} yields the pair features and tmtmcgravels:a.
	 * Only whole strings that match the pattern are kept.
	 */
	static void collect(JsonElement json, String key, List<String[]> ids) {
		if (json.isJsonObject())
			json.getAsJsonObject().entrySet().forEach(entry -> collect(entry.getValue(), entry.getKey(), ids));
		else if (json.isJsonArray())
			json.getAsJsonArray().forEach(element -> collect(element, key, ids));
		else if (json.isJsonPrimitive() && json.getAsString().matches("#?tmtmcgravels:.*"))
			ids.add(new String[]{key, json.getAsString()});
	}

	/**
	 * An id with a leading # is checked only as an item tag, and a key listed in SHIPPED_UNDER
	 * needs a shipped file in that folder. Any other id passes when an item, a block or a feature
	 * is registered under it.
	 */
	static boolean known(String key, String id) {
		if (id.startsWith("#"))
			return resource("tags/item", id.substring(1)) != null;
		if (SHIPPED_UNDER.containsKey(key))
			return resource(SHIPPED_UNDER.get(key), id) != null;
		Identifier identifier = Identifier.parse(id);
		return BuiltInRegistries.ITEM.getValue(identifier) != null || BuiltInRegistries.BLOCK.getValue(identifier) != null || BuiltInRegistries.FEATURE.getValue(identifier) != null;
	}

	static URL resource(String folder, String id) {
		Identifier identifier = Identifier.parse(id);
		// For example, folder recipe and id tmtmcgravels:foo give
		// data/tmtmcgravels/recipe/foo.json, and getResource returns null when no such file
		// exists.
		return WorldgenDataTest.class.getClassLoader().getResource("data/" + identifier.getNamespace() + "/" + folder + "/" + identifier.getPath() + ".json");
	}
}
