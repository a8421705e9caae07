// Stand-in for Minecraft's Block: its properties, its default state, its item and its name.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockBehaviour.Properties properties;
	/**
	 * One property-less state; Minecraft's states come from a StateDefinition and carry
	 * properties.
	 */
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.get(this);
	}

	public String getDescriptionId() {
		return "block." + properties.id().identifier().getNamespace() + "." + properties.id().identifier().getPath();
	}
}
