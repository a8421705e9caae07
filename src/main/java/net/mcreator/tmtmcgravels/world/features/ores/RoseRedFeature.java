/*
 * Limits ore-vein generation to the Overworld and Nether by checking the dimension of the level in
 * the placement context before delegating to OreFeature.
 */
package net.mcreator.tmtmcgravels.world.features.ores;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class RoseRedFeature extends OreFeature {
	private final Set<ResourceKey<Level>> generate_dimensions;

	public RoseRedFeature() {
		super(OreConfiguration.CODEC);
		generate_dimensions = Set.of(Level.OVERWORLD, Level.NETHER);
	}

	@Override
	public boolean place(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.level();
		if (!generate_dimensions.contains(world.getLevel().dimension()))
			return false;
		// The inherited result is returned unchanged, so the caller sees exactly what OreFeature
		// reports for this vein.
		return super.place(context);
	}
}
