// Stand-in for Minecraft's Entity: its level, position, name and NeoForge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x;
	/**
	 * Position starts at 0, 64, 0 and never changes here, unlike a Minecraft entity.
	 */
	private double y = 64;
	private double z;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public abstract Component getDisplayName();

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
