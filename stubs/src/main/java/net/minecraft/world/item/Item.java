// Stand-in for Minecraft's Item: properties (stack size, data components, id), use, and its name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final ResourceKey<Item> id;

	/**
	 * Keeps only the id and drops stack size and components, while Minecraft throws here when no
	 * id was set.
	 */
	public Item(Properties properties) {
		this.id = properties.id;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public String getDescriptionId() {
		return "item." + id.identifier().getNamespace() + "." + id.identifier().getPath();
	}

	public Component getName() {
		return Component.translatable(getDescriptionId());
	}

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) {
			components.put(type.get(), value);
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
