// Stand-in for Minecraft's player Inventory: 36 slots, the first of which is held in the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.EMPTY));

	public boolean add(ItemStack stack) {
		int slot = items.indexOf(ItemStack.EMPTY);
		if (slot < 0)
			return false;
		items.set(slot, stack);
		return true;
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public ItemStack getSelectedItem() {
		return items.get(0);
	}

	public int getContainerSize() {
		return items.size();
	}
}
