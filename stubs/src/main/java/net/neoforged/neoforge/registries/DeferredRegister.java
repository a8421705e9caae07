// Stand-in for NeoForge's DeferredRegister: entries of one namespace, created and bound when RegisterEvent comes for their registry.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	public static Blocks createBlocks(String namespace) {
		return new Blocks(namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return register(name, id -> supplier.get());
	}

	/**
	 * Nothing stops a call after RegisterEvent has run, and such an entry is then never
	 * registered; NeoForge throws in that case.
	 */
	protected <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
		DeferredHolder<T, I> holder = createHolder(ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name)));
		// Each holder is a new key, so a repeated name is stored twice; NeoForge's
		// DeferredRegister throws on a duplicate name.
		entries.put(holder, factory);
		return holder;
	}

	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<T> key) {
		return new DeferredHolder<>(key);
	}

	public void register(IEventBus bus) {
		// May be called more than once here; NeoForge's register(IEventBus) throws when the
		// DeferredRegister is already on a bus.
		bus.addListener(RegisterEvent.class, this::addEntries);
	}

	@SuppressWarnings("unchecked")
	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registryKey))
			return;
		entries.forEach((holder, factory) -> event.register(registryKey, holder.getId(), () -> {
			T value = factory.apply(holder.getId());
			((DeferredHolder<T, T>) holder).bind(value);
			return value;
		}));
	}

	public static class Blocks extends DeferredRegister<Block> {
		protected Blocks(String namespace) {
			super(Registries.BLOCK, namespace);
		}

		@SuppressWarnings("unchecked")
		public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func) {
			return (DeferredBlock<B>) this.<B>register(name, id -> func.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
		}

		@Override
		protected <I extends Block> DeferredHolder<Block, I> createHolder(ResourceKey<Block> key) {
			return new DeferredBlock<>(key);
		}
	}

	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) {
			super(Registries.ITEM, namespace);
		}

		@SuppressWarnings("unchecked")
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func, Supplier<Item.Properties> props) {
			return (DeferredItem<I>) this.<I>register(name, id -> func.apply(props.get().setId(ResourceKey.create(Registries.ITEM, id))));
		}

		@Override
		protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<Item> key) {
			return new DeferredItem<>(key);
		}
	}
}
