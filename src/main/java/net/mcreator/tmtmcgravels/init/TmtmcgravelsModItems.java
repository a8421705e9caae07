/*
 * Declares every item the mod registers, all through one DeferredRegister.Items in the
 * tmtmcgravels namespace. Gravel blocks get items built by their own nested Item classes through
 * register, the stained-glass blocks get plain BlockItems named after their block through block,
 * and GRAVELS_GUIDE is a standalone item. The static fields only create deferred entries; the item
 * objects are built once REGISTRY has been registered on the mod event bus and the item registry
 * event runs, and only after that does get() on a field return an item.
 */
package net.mcreator.tmtmcgravels.init;

import java.util.function.Function;

import net.mcreator.tmtmcgravels.block.BlackYellowGreenOrangeBlueBlock;
import net.mcreator.tmtmcgravels.block.BlueGreenPinkBlock;
import net.mcreator.tmtmcgravels.block.BlueShadedStoneGravelBlock;
import net.mcreator.tmtmcgravels.block.CocoaBrownBlock;
import net.mcreator.tmtmcgravels.block.CrushedStonesGravelBlock;
import net.mcreator.tmtmcgravels.block.DeepBlueBlock;
import net.mcreator.tmtmcgravels.block.GreenPurpleBlock;
import net.mcreator.tmtmcgravels.block.HeavenlyBlueBlock;
import net.mcreator.tmtmcgravels.block.JadeNephriteGravelBlock;
import net.mcreator.tmtmcgravels.block.JetBlackBlock;
import net.mcreator.tmtmcgravels.block.LightGrayGravelBlock;
import net.mcreator.tmtmcgravels.block.MarineBlueBlackBlock;
import net.mcreator.tmtmcgravels.block.MarineBlueBlock;
import net.mcreator.tmtmcgravels.block.NaturalGravelBlockBlock;
import net.mcreator.tmtmcgravels.block.NeonGreenBlackBlock;
import net.mcreator.tmtmcgravels.block.NeonGreenBlock;
import net.mcreator.tmtmcgravels.block.NeonPurpleBlackBlock;
import net.mcreator.tmtmcgravels.block.NeonPurpleBlock;
import net.mcreator.tmtmcgravels.block.NeonRedBlock;
import net.mcreator.tmtmcgravels.block.NeonYellowBlock;
import net.mcreator.tmtmcgravels.block.OrangeBlock;
import net.mcreator.tmtmcgravels.block.PinkBlock;
import net.mcreator.tmtmcgravels.block.PinkPurpleBlock;
import net.mcreator.tmtmcgravels.block.PurplePassionBlock;
import net.mcreator.tmtmcgravels.block.RedBlackBlock;
import net.mcreator.tmtmcgravels.block.RoseRedBlock;
import net.mcreator.tmtmcgravels.block.TurquiseGreenBlock;
import net.mcreator.tmtmcgravels.block.WhiteGravelBlock;
import net.mcreator.tmtmcgravels.item.GravelsGuideItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TmtmcgravelsModItems {
	/**
	 * Registers an item under name; fn is stored rather than called here and later receives the
	 * Properties made by Item.Properties::new to build the item. The type parameter lets the
	 * caller hold a DeferredItem of the concrete item subtype.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> fn) {
		return REGISTRY.registerItem(name, fn, Item.Properties::new);
	}

	/**
	 * Shortcut for a block item with default properties; a fresh Properties object is created on
	 * each call, so no two items share one.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item takes the block's registry path as its id, so a block with path p yields an item
	 * with path p. block.get() sits inside the factory, so the block is looked up only when the
	 * item is built, and NeoForge registers blocks before items. The supplier hands back the same
	 * props instance passed in.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties props) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> props);
	}

	/**
	 * Must stay above every DeferredItem field: static fields initialise in source order, and the
	 * register and block calls below read REGISTRY, which would still be null if it were declared
	 * after them.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("tmtmcgravels");
	/**
	 * Each gravel entry passes a constructor reference to its block class's nested Item type,
	 * which receives the Properties; the name string alone sets the item id, separate from the
	 * block's own id.
	 */
	public static final DeferredItem<Item> DEEP_BLUE = register("deep_blue", DeepBlueBlock.Item::new);
	public static final DeferredItem<Item> HEAVENLY_BLUE = register("heavenly_blue", HeavenlyBlueBlock.Item::new);
	public static final DeferredItem<Item> JET_BLACK = register("jet_black", JetBlackBlock.Item::new);
	public static final DeferredItem<Item> MARINE_BLUE = register("marine_blue", MarineBlueBlock.Item::new);
	public static final DeferredItem<Item> NEON_GREEN = register("neon_green", NeonGreenBlock.Item::new);
	public static final DeferredItem<Item> NEON_PURPLE = register("neon_purple", NeonPurpleBlock.Item::new);
	public static final DeferredItem<Item> NEON_RED = register("neon_red", NeonRedBlock.Item::new);
	public static final DeferredItem<Item> NEON_YELLOW = register("neon_yellow", NeonYellowBlock.Item::new);
	public static final DeferredItem<Item> ORANGE = register("orange", OrangeBlock.Item::new);
	public static final DeferredItem<Item> PINK = register("pink", PinkBlock.Item::new);
	public static final DeferredItem<Item> PURPLE_PASSION = register("purple_passion", PurplePassionBlock.Item::new);
	public static final DeferredItem<Item> RED_BLACK = register("red_black", RedBlackBlock.Item::new);
	public static final DeferredItem<Item> ROSE_RED = register("rose_red", RoseRedBlock.Item::new);
	public static final DeferredItem<Item> TURQUISE_GREEN = register("turquise_green", TurquiseGreenBlock.Item::new);
	public static final DeferredItem<Item> NEON_GREEN_BLACK = register("neon_green_black", NeonGreenBlackBlock.Item::new);
	public static final DeferredItem<Item> MARINE_BLUE_BLACK = register("marine_blue_black", MarineBlueBlackBlock.Item::new);
	public static final DeferredItem<Item> NEON_PURPLE_BLACK = register("neon_purple_black", NeonPurpleBlackBlock.Item::new);
	public static final DeferredItem<Item> PINK_PURPLE = register("pink_purple", PinkPurpleBlock.Item::new);
	public static final DeferredItem<Item> GREEN_PURPLE = register("green_purple", GreenPurpleBlock.Item::new);
	public static final DeferredItem<Item> BLUE_GREEN_PINK = register("blue_green_pink", BlueGreenPinkBlock.Item::new);
	public static final DeferredItem<Item> BLACK_YELLOW_GREEN_ORANGE_BLUE = register("black_yellow_green_orange_blue", BlackYellowGreenOrangeBlueBlock.Item::new);
	public static final DeferredItem<Item> WHITE_GRAVEL = register("white_gravel", WhiteGravelBlock.Item::new);
	public static final DeferredItem<Item> LIGHT_GRAY_GRAVEL = register("light_gray_gravel", LightGrayGravelBlock.Item::new);
	public static final DeferredItem<Item> COCOA_BROWN = register("cocoa_brown", CocoaBrownBlock.Item::new);
	/**
	 * The sixteen glass entries use the block helper, so their ids follow the blocks in
	 * TmtmcgravelsModBlocks and they are ordinary BlockItems with default properties.
	 */
	public static final DeferredItem<Item> LT_BLUE_GLASS = block(TmtmcgravelsModBlocks.LT_BLUE_GLASS);
	public static final DeferredItem<Item> WHITE_STAINED_GLASS = block(TmtmcgravelsModBlocks.WHITE_STAINED_GLASS);
	public static final DeferredItem<Item> ORANGE_STAINED_GLASS = block(TmtmcgravelsModBlocks.ORANGE_STAINED_GLASS);
	public static final DeferredItem<Item> MAGENTA_STAINED_GLASS = block(TmtmcgravelsModBlocks.MAGENTA_STAINED_GLASS);
	public static final DeferredItem<Item> YELLOW_STAINED_GLASS = block(TmtmcgravelsModBlocks.YELLOW_STAINED_GLASS);
	public static final DeferredItem<Item> LIME_STAINED_GLASS = block(TmtmcgravelsModBlocks.LIME_STAINED_GLASS);
	public static final DeferredItem<Item> PINK_STAINED_GLASS = block(TmtmcgravelsModBlocks.PINK_STAINED_GLASS);
	public static final DeferredItem<Item> GRAY_STAINED_GLASS = block(TmtmcgravelsModBlocks.GRAY_STAINED_GLASS);
	public static final DeferredItem<Item> LT_GRAY_STAINED_GLASS = block(TmtmcgravelsModBlocks.LT_GRAY_STAINED_GLASS);
	public static final DeferredItem<Item> CYAN_STAINED_GLASS = block(TmtmcgravelsModBlocks.CYAN_STAINED_GLASS);
	public static final DeferredItem<Item> PURPLE_STAINED_GLASS = block(TmtmcgravelsModBlocks.PURPLE_STAINED_GLASS);
	public static final DeferredItem<Item> BLUE_STAINED_GLASS = block(TmtmcgravelsModBlocks.BLUE_STAINED_GLASS);
	public static final DeferredItem<Item> BROWN_STAINED_GLASS = block(TmtmcgravelsModBlocks.BROWN_STAINED_GLASS);
	public static final DeferredItem<Item> GREEN_STAINED_GLASS = block(TmtmcgravelsModBlocks.GREEN_STAINED_GLASS);
	public static final DeferredItem<Item> RED_STAINED_GLASS = block(TmtmcgravelsModBlocks.RED_STAINED_GLASS);
	public static final DeferredItem<Item> BLACK_STAINED_GLASS = block(TmtmcgravelsModBlocks.BLACK_STAINED_GLASS);
	/**
	 * More gravel items registered like the first group; field order sets only registration order,
	 * while creative tab order comes from the accept calls in TmtmcgravelsModTabs.
	 */
	public static final DeferredItem<Item> BLUE_SHADED_STONE_GRAVEL = register("blue_shaded_stone_gravel", BlueShadedStoneGravelBlock.Item::new);
	public static final DeferredItem<Item> CRUSHED_STONES_GRAVEL = register("crushed_stones_gravel", CrushedStonesGravelBlock.Item::new);
	public static final DeferredItem<Item> JADE_NEPHRITE_GRAVEL = register("jade_nephrite_gravel", JadeNephriteGravelBlock.Item::new);
	public static final DeferredItem<Item> NATURAL_GRAVEL_BLOCK = register("natural_gravel_block", NaturalGravelBlockBlock.Item::new);
	/**
	 * The guide is a plain item with no block; GravelsGuideStartingBookEvents gives it out on
	 * first login, the client handler opens the book screen when it is used, and the tab code adds
	 * it to Tools and Utilities.
	 */
	public static final DeferredItem<Item> GRAVELS_GUIDE = register("gravels_guide", GravelsGuideItem::new);
}
