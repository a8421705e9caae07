/*
 * JEI plugin that attaches one shared information page to the mod's 28 gravel blocks, so JEI shows
 * that text for each of them. JEI finds the class through the @JeiPlugin annotation and calls both
 * methods itself.
 */
package net.mcreator.tmtmcgravels.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class TmtmcgravelsModJeiInformation implements IModPlugin {
	@Override
	public Identifier getPluginUid() {
		return Identifier.parse("tmtmcgravels:information");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Each ItemStack is built from a block, which resolves to that block's item, and get()
		// needs the blocks to be registered, which is the case by the time JEI calls this. All 28
		// stacks share the translatable text jei.tmtmcgravels.tm_tmc_gravels_jei, while the 16
		// stained-glass blocks and the guide get no page.
		registration.addIngredientInfo(List.of(new ItemStack(TmtmcgravelsModBlocks.DEEP_BLUE.get()), new ItemStack(TmtmcgravelsModBlocks.HEAVENLY_BLUE.get()), new ItemStack(TmtmcgravelsModBlocks.JET_BLACK.get()), new ItemStack(TmtmcgravelsModBlocks.MARINE_BLUE.get()), new ItemStack(TmtmcgravelsModBlocks.NEON_GREEN.get()), new ItemStack(TmtmcgravelsModBlocks.NEON_PURPLE.get()), new ItemStack(TmtmcgravelsModBlocks.NEON_RED.get()),
				new ItemStack(TmtmcgravelsModBlocks.NEON_YELLOW.get()), new ItemStack(TmtmcgravelsModBlocks.ORANGE.get()), new ItemStack(TmtmcgravelsModBlocks.PINK.get()), new ItemStack(TmtmcgravelsModBlocks.PURPLE_PASSION.get()), new ItemStack(TmtmcgravelsModBlocks.RED_BLACK.get()), new ItemStack(TmtmcgravelsModBlocks.ROSE_RED.get()),
				new ItemStack(TmtmcgravelsModBlocks.TURQUISE_GREEN.get()), new ItemStack(TmtmcgravelsModBlocks.NEON_GREEN_BLACK.get()), new ItemStack(TmtmcgravelsModBlocks.MARINE_BLUE_BLACK.get()), new ItemStack(TmtmcgravelsModBlocks.NEON_PURPLE_BLACK.get()), new ItemStack(TmtmcgravelsModBlocks.PINK_PURPLE.get()), new ItemStack(TmtmcgravelsModBlocks.GREEN_PURPLE.get()),
				new ItemStack(TmtmcgravelsModBlocks.BLUE_GREEN_PINK.get()), new ItemStack(TmtmcgravelsModBlocks.BLACK_YELLOW_GREEN_ORANGE_BLUE.get()), new ItemStack(TmtmcgravelsModBlocks.WHITE_GRAVEL.get()), new ItemStack(TmtmcgravelsModBlocks.LIGHT_GRAY_GRAVEL.get()), new ItemStack(TmtmcgravelsModBlocks.COCOA_BROWN.get()), new ItemStack(TmtmcgravelsModBlocks.BLUE_SHADED_STONE_GRAVEL.get()),
				new ItemStack(TmtmcgravelsModBlocks.CRUSHED_STONES_GRAVEL.get()), new ItemStack(TmtmcgravelsModBlocks.JADE_NEPHRITE_GRAVEL.get()), new ItemStack(TmtmcgravelsModBlocks.NATURAL_GRAVEL_BLOCK.get())),
				VanillaTypes.ITEM_STACK, Component.translatable("jei.tmtmcgravels.tm_tmc_gravels_jei"));
	}
}
