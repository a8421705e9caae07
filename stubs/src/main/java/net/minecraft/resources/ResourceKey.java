// Stand-in for Minecraft's ResourceKey: an id inside a given registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private final Identifier registryName;
	private final Identifier identifier;

	private ResourceKey(Identifier registryName, Identifier identifier) {
		this.registryName = registryName;
		this.identifier = identifier;
	}

	/**
	 * Builds a new key on each call, while Minecraft interns keys so that equal keys are one
	 * object.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier identifier) {
		return new ResourceKey<>(registry.identifier, identifier);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier identifier) {
		return new ResourceKey<>(Identifier.withDefaultNamespace("root"), identifier);
	}

	public Identifier identifier() {
		return identifier;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceKey<?> key && key.registryName.equals(registryName) && key.identifier.equals(identifier);
	}

	@Override
	public int hashCode() {
		return 31 * registryName.hashCode() + identifier.hashCode();
	}
}
