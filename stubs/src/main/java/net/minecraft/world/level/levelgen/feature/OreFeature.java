// Stand-in for Minecraft's OreFeature, reduced to one block: the block at the origin becomes a target's state when that target's rule matches it.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockState current = level.getBlockState(context.origin());
		for (OreConfiguration.TargetBlockState target : context.config().targetStates) {
			if (target.target().test(current))
				return level.setBlock(context.origin(), target.state(), 2);
		}
		return false;
	}
}
