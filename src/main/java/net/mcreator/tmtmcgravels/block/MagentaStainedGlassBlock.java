/*
 * Glass-sounding block breaking at strength 0.3; noOcclusion keeps the faces of adjacent blocks
 * drawn, so it does not hide them.
 */
package net.mcreator.tmtmcgravels.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MagentaStainedGlassBlock extends Block {
	public MagentaStainedGlassBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GLASS).strength(0.3F).noOcclusion());
	}
}
