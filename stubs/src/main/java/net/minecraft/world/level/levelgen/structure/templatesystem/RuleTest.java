// Stand-in for Minecraft's RuleTest, covering its "tag_match" and "block_match" forms; a block tag is read from data/<ns>/tags/block/<path>.json on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

public final class RuleTest {
	private final Set<Identifier> blocks;

	private RuleTest(Set<Identifier> blocks) {
		this.blocks = blocks;
	}

	public static RuleTest fromJson(JsonObject json) {
		String type = json.get("predicate_type").getAsString();
		if (type.equals("minecraft:block_match"))
			return new RuleTest(Set.of(Identifier.parse(json.get("block").getAsString())));
		if (!type.equals("minecraft:tag_match"))
			throw new IllegalArgumentException("Unsupported rule test " + type);
		Identifier tag = Identifier.parse(json.get("tag").getAsString());
		String path = "data/" + tag.getNamespace() + "/tags/block/" + tag.getPath() + ".json";
		Set<Identifier> blocks = new HashSet<>();
		// Only the first matching file on the class path is read and its replace flag is ignored;
		// Minecraft merges a tag's files from all data packs.
		try (InputStream in = RuleTest.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalArgumentException("Unknown block tag " + tag);
			for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
				blocks.add(Identifier.parse(value.getAsString()));
		} catch (IOException exception) {
			throw new IllegalStateException(exception);
		}
		return new RuleTest(blocks);
	}

	public boolean test(BlockState state) {
		return blocks.contains(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
	}
}
