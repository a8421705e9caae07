/*
 * Registers a creative item tab whose stack is one MarineBlueBlackBlock and which has a search
 * bar. initElements fills the static tab field, so nothing can read it before the mod element
 * system calls that method.
 */
package net.mcreator.tmtmcgravels.itemgroup;

import net.mcreator.tmtmcgravels.TmtmcgravelsModElements;
import net.mcreator.tmtmcgravels.block.MarineBlueBlackBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TmtmcgravelsModElements.ModElement.Tag
public class GravelsItemGroup extends TmtmcgravelsModElements.ModElement {
	/**
	 * Stays null until initElements runs; each call replaces it with a new tab.
	 */
	public static ItemGroup tab;
	public GravelsItemGroup(TmtmcgravelsModElements instance) {
		// Hands the owning instance and the fixed element number 287 to the ModElement base class.
		super(instance, 287);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabgravels") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item stack on every call, so callers never share one stack.
				return new ItemStack(MarineBlueBlackBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
