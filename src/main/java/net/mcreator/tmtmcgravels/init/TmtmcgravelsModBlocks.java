/*
 * Declares the mod's blocks through a NeoForge DeferredRegister in the "tmtmcgravels" namespace.
 * Each public field is a DeferredBlock handle made by the private register helper, which records a
 * registry name together with a constructor that takes BlockBehaviour.Properties. No block object
 * is built while this class loads. The register keeps the factories and runs them during the block
 * registry event, which only fires for this register once REGISTRY has been added to the mod event
 * bus. Other code reads the handles afterwards.
 */
package net.mcreator.tmtmcgravels.init;

import java.util.function.Function;

import net.mcreator.tmtmcgravels.block.BlackStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.BlackYellowGreenOrangeBlueBlock;
import net.mcreator.tmtmcgravels.block.BlueGreenPinkBlock;
import net.mcreator.tmtmcgravels.block.BlueShadedStoneGravelBlock;
import net.mcreator.tmtmcgravels.block.BlueStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.BrownStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.CocoaBrownBlock;
import net.mcreator.tmtmcgravels.block.CrushedStonesGravelBlock;
import net.mcreator.tmtmcgravels.block.CyanStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.DeepBlueBlock;
import net.mcreator.tmtmcgravels.block.GrayStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.GreenPurpleBlock;
import net.mcreator.tmtmcgravels.block.GreenStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.HeavenlyBlueBlock;
import net.mcreator.tmtmcgravels.block.JadeNephriteGravelBlock;
import net.mcreator.tmtmcgravels.block.JetBlackBlock;
import net.mcreator.tmtmcgravels.block.LightGrayGravelBlock;
import net.mcreator.tmtmcgravels.block.LimeStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.LtBlueGlassBlock;
import net.mcreator.tmtmcgravels.block.LtGrayStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.MagentaStainedGlassBlock;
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
import net.mcreator.tmtmcgravels.block.OrangeStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.PinkBlock;
import net.mcreator.tmtmcgravels.block.PinkPurpleBlock;
import net.mcreator.tmtmcgravels.block.PinkStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.PurplePassionBlock;
import net.mcreator.tmtmcgravels.block.PurpleStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.RedBlackBlock;
import net.mcreator.tmtmcgravels.block.RedStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.RoseRedBlock;
import net.mcreator.tmtmcgravels.block.TurquiseGreenBlock;
import net.mcreator.tmtmcgravels.block.WhiteGravelBlock;
import net.mcreator.tmtmcgravels.block.WhiteStainedGlassBlock;
import net.mcreator.tmtmcgravels.block.YellowStainedGlassBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All members are static, so everything here is set up when the class is first touched.
 * Registration into the game happens later, through REGISTRY.
 */
public class TmtmcgravelsModBlocks {
	/**
	 * This field has to stay above every block field, because static initializers run in textual
	 * order. If it were moved lower, register would read a null REGISTRY and the class would fail
	 * to load with a NullPointerException. Every name passed to register becomes the path of an id
	 * in this namespace; for example, "deep_blue" becomes "tmtmcgravels:deep_blue".
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("tmtmcgravels");
	/**
	 * Each entry follows the same pattern: a lowercase, underscore-separated path and a
	 * constructor reference for its block class. Paths must be unique within the namespace, since
	 * a repeated name is rejected when it is registered. Calling get() on a handle before the
	 * registry event has run fails, because the block does not exist yet.
	 */
	public static final DeferredBlock<Block> DEEP_BLUE = register("deep_blue", DeepBlueBlock::new);
	public static final DeferredBlock<Block> HEAVENLY_BLUE = register("heavenly_blue", HeavenlyBlueBlock::new);
	public static final DeferredBlock<Block> JET_BLACK = register("jet_black", JetBlackBlock::new);
	public static final DeferredBlock<Block> MARINE_BLUE = register("marine_blue", MarineBlueBlock::new);
	public static final DeferredBlock<Block> NEON_GREEN = register("neon_green", NeonGreenBlock::new);
	public static final DeferredBlock<Block> NEON_PURPLE = register("neon_purple", NeonPurpleBlock::new);
	public static final DeferredBlock<Block> NEON_RED = register("neon_red", NeonRedBlock::new);
	public static final DeferredBlock<Block> NEON_YELLOW = register("neon_yellow", NeonYellowBlock::new);
	public static final DeferredBlock<Block> ORANGE = register("orange", OrangeBlock::new);
	public static final DeferredBlock<Block> PINK = register("pink", PinkBlock::new);
	public static final DeferredBlock<Block> PURPLE_PASSION = register("purple_passion", PurplePassionBlock::new);
	public static final DeferredBlock<Block> RED_BLACK = register("red_black", RedBlackBlock::new);
	public static final DeferredBlock<Block> ROSE_RED = register("rose_red", RoseRedBlock::new);
	public static final DeferredBlock<Block> TURQUISE_GREEN = register("turquise_green", TurquiseGreenBlock::new);
	public static final DeferredBlock<Block> NEON_GREEN_BLACK = register("neon_green_black", NeonGreenBlackBlock::new);
	public static final DeferredBlock<Block> MARINE_BLUE_BLACK = register("marine_blue_black", MarineBlueBlackBlock::new);
	public static final DeferredBlock<Block> NEON_PURPLE_BLACK = register("neon_purple_black", NeonPurpleBlackBlock::new);
	public static final DeferredBlock<Block> PINK_PURPLE = register("pink_purple", PinkPurpleBlock::new);
	public static final DeferredBlock<Block> GREEN_PURPLE = register("green_purple", GreenPurpleBlock::new);
	public static final DeferredBlock<Block> BLUE_GREEN_PINK = register("blue_green_pink", BlueGreenPinkBlock::new);
	/**
	 * Only the line wrap differs from the other entries. The long path still has to be a valid
	 * resource-location path, so it may contain no capitals or spaces.
	 */
	public static final DeferredBlock<Block> BLACK_YELLOW_GREEN_ORANGE_BLUE = register("black_yellow_green_orange_blue",
			BlackYellowGreenOrangeBlueBlock::new);
	/**
	 * Saved worlds store blocks by registry id. Renaming any of these paths therefore leaves
	 * blocks already placed under the old id unresolved when such a world is loaded.
	 */
	public static final DeferredBlock<Block> WHITE_GRAVEL = register("white_gravel", WhiteGravelBlock::new);
	public static final DeferredBlock<Block> LIGHT_GRAY_GRAVEL = register("light_gray_gravel", LightGrayGravelBlock::new);
	public static final DeferredBlock<Block> COCOA_BROWN = register("cocoa_brown", CocoaBrownBlock::new);
	/**
	 * This path uses "lt_blue_glass", while its neighbours follow the "<colour>_stained_glass"
	 * pattern. Lookups by id, such as models, loot tables and tags keyed on the name, must use
	 * this exact string.
	 */
	public static final DeferredBlock<Block> LT_BLUE_GLASS = register("lt_blue_glass", LtBlueGlassBlock::new);
	public static final DeferredBlock<Block> WHITE_STAINED_GLASS = register("white_stained_glass", WhiteStainedGlassBlock::new);
	public static final DeferredBlock<Block> ORANGE_STAINED_GLASS = register("orange_stained_glass", OrangeStainedGlassBlock::new);
	public static final DeferredBlock<Block> MAGENTA_STAINED_GLASS = register("magenta_stained_glass", MagentaStainedGlassBlock::new);
	public static final DeferredBlock<Block> YELLOW_STAINED_GLASS = register("yellow_stained_glass", YellowStainedGlassBlock::new);
	public static final DeferredBlock<Block> LIME_STAINED_GLASS = register("lime_stained_glass", LimeStainedGlassBlock::new);
	public static final DeferredBlock<Block> PINK_STAINED_GLASS = register("pink_stained_glass", PinkStainedGlassBlock::new);
	public static final DeferredBlock<Block> GRAY_STAINED_GLASS = register("gray_stained_glass", GrayStainedGlassBlock::new);
	public static final DeferredBlock<Block> LT_GRAY_STAINED_GLASS = register("lt_gray_stained_glass", LtGrayStainedGlassBlock::new);
	public static final DeferredBlock<Block> CYAN_STAINED_GLASS = register("cyan_stained_glass", CyanStainedGlassBlock::new);
	public static final DeferredBlock<Block> PURPLE_STAINED_GLASS = register("purple_stained_glass", PurpleStainedGlassBlock::new);
	public static final DeferredBlock<Block> BLUE_STAINED_GLASS = register("blue_stained_glass", BlueStainedGlassBlock::new);
	public static final DeferredBlock<Block> BROWN_STAINED_GLASS = register("brown_stained_glass", BrownStainedGlassBlock::new);
	public static final DeferredBlock<Block> GREEN_STAINED_GLASS = register("green_stained_glass", GreenStainedGlassBlock::new);
	public static final DeferredBlock<Block> RED_STAINED_GLASS = register("red_stained_glass", RedStainedGlassBlock::new);
	public static final DeferredBlock<Block> BLACK_STAINED_GLASS = register("black_stained_glass", BlackStainedGlassBlock::new);
	/**
	 * Wrapped over two lines like the other long entries. The Java field name and the registry
	 * path are independent, so only the string decides the id.
	 */
	public static final DeferredBlock<Block> BLUE_SHADED_STONE_GRAVEL = register("blue_shaded_stone_gravel",
			BlueShadedStoneGravelBlock::new);
	public static final DeferredBlock<Block> CRUSHED_STONES_GRAVEL = register("crushed_stones_gravel",
			CrushedStonesGravelBlock::new);
	public static final DeferredBlock<Block> JADE_NEPHRITE_GRAVEL = register("jade_nephrite_gravel", JadeNephriteGravelBlock::new);
	/**
	 * This is the last entry. New blocks go below it, and they must stay above the helper method
	 * only for readability, because Java does not require that order for a method.
	 */
	public static final DeferredBlock<Block> NATURAL_GRAVEL_BLOCK = register("natural_gravel_block", NaturalGravelBlockBlock::new);

	/**
	 * Returns a handle typed by the constructor's result type. Here the targets are
	 * DeferredBlock<Block> fields, so B is inferred as Block. The register supplies the Properties
	 * object passed to each constructor, so a block class sets its hardness, sound and similar
	 * settings by adjusting that argument.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		// Returns the handle at once and does not invoke the supplier. The supplier runs only when
		// the register processes its entries during registration, and the handle resolves to that
		// created block.
		return REGISTRY.registerBlock(name, supplier);
	}
}
