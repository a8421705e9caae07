/*
 * Places the mod's items in creative inventory tabs. It registers its own searchable Gravels tab
 * listing the 28 gravel blocks, and its event listener appends the 16 stained-glass blocks to the
 * vanilla Building Blocks tab and the guide item to Tools and Utilities. Within each tab, items
 * appear in the order of the accept calls.
 */
package net.mcreator.tmtmcgravels.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TmtmcgravelsModTabs {
	/**
	 * Deferred register for creative tabs in the tmtmcgravels namespace; its tab exists only after
	 * the register has been registered on the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "tmtmcgravels");
	/**
	 * The builder runs when the tab is registered, but the icon supplier and the displayItems
	 * callback run later, when the tab is shown or its contents are rebuilt, so the block get()
	 * calls inside them happen after blocks are registered. The icon is the marine blue black
	 * gravel.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GRAVELS = REGISTRY.register("gravels",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.tmtmcgravels.gravels")).icon(() -> new ItemStack(TmtmcgravelsModBlocks.MARINE_BLUE_BLACK.get())).displayItems((parameters, tabData) -> {
				// Same 28 gravels in the same order as the JEI information list; asItem maps each
				// block to its registered item, so a new gravel also needs a line here to appear
				// in this tab.
				tabData.accept(TmtmcgravelsModBlocks.DEEP_BLUE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.HEAVENLY_BLUE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.JET_BLACK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.MARINE_BLUE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_GREEN.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_PURPLE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_RED.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_YELLOW.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.ORANGE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.PINK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.PURPLE_PASSION.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.RED_BLACK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.ROSE_RED.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.TURQUISE_GREEN.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_GREEN_BLACK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.MARINE_BLUE_BLACK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NEON_PURPLE_BLACK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.PINK_PURPLE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.GREEN_PURPLE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.BLUE_GREEN_PINK.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.BLACK_YELLOW_GREEN_ORANGE_BLUE.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.WHITE_GRAVEL.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.LIGHT_GRAY_GRAVEL.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.COCOA_BROWN.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.BLUE_SHADED_STONE_GRAVEL.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.CRUSHED_STONES_GRAVEL.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.JADE_NEPHRITE_GRAVEL.get().asItem());
				tabData.accept(TmtmcgravelsModBlocks.NATURAL_GRAVEL_BLOCK.get().asItem());
			})

					.withSearchBar().build());

	/**
	 * Runs once for every creative tab as its contents are built, including the Gravels tab above,
	 * which matches neither branch and is left unchanged. ResourceKey instances are interned, so
	 * == identifies the vanilla tabs.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(TmtmcgravelsModBlocks.LT_BLUE_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.WHITE_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.ORANGE_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.MAGENTA_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.YELLOW_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.LIME_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.PINK_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.GRAY_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.LT_GRAY_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.CYAN_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.PURPLE_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.BLUE_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.BROWN_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.GREEN_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.RED_STAINED_GLASS.get().asItem());
			tabData.accept(TmtmcgravelsModBlocks.BLACK_STAINED_GLASS.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// The guide is added through its DeferredItem directly, since it has no block to
			// convert with asItem.
			tabData.accept(TmtmcgravelsModItems.GRAVELS_GUIDE.get());
		}
	}
}
