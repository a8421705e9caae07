// Stand-in for Minecraft's OreConfiguration: the ore's targets and size, read from a configured feature's "config".
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration {
	public static final Codec<OreConfiguration> CODEC = input -> {
		JsonObject json = input.getAsJsonObject();
		List<TargetBlockState> targets = new ArrayList<>();
		for (JsonElement element : json.getAsJsonArray("targets")) {
			JsonObject target = element.getAsJsonObject();
			String name = target.getAsJsonObject("state").get("Name").getAsString();
			Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(name));
			if (block == null)
				throw new IllegalArgumentException("Unknown block " + name);
			// Only the state's Name is read, giving the default state; Minecraft's codec also
			// reads state Properties and discard_chance_on_air_exposure.
			targets.add(new TargetBlockState(RuleTest.fromJson(target.getAsJsonObject("target")), block.defaultBlockState()));
		}
		return new OreConfiguration(targets, json.get("size").getAsInt());
	};
	public final List<TargetBlockState> targetStates;
	public final int size;

	public OreConfiguration(List<TargetBlockState> targetStates, int size) {
		this.targetStates = targetStates;
		this.size = size;
	}

	public record TargetBlockState(RuleTest target, BlockState state) {
	}
}
