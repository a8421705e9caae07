/*
 * Gravel-sounding block with 0.6 hardness and blast resistance; as a plain Block rather than a
 * falling one, it stays where it is placed.
 */
package net.mcreator.tmtmcgravels.block;

import net.mcreator.tmtmcgravels.init.TmtmcgravelsModBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TurquiseGreenBlock extends Block {
	public TurquiseGreenBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(0.6F));
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// Binds to the registered block via get(), which is valid only once blocks are
			// registered.
			super(TmtmcgravelsModBlocks.TURQUISE_GREEN.get(), properties);
		}
	}
}
