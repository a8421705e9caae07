// Stand-in for Minecraft's BlockState: one state of a block (the stand-in keeps no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
}
