// Stand-in for Minecraft's BuiltInRegistries: the game-wide registries that RegisterEvent fills.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * These registries start empty and never freeze, unlike Minecraft's, which hold the vanilla
 * entries.
 */
public final class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<Feature<?>> FEATURE = new Registry<>(Registries.FEATURE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);

	private BuiltInRegistries() {
	}
}
