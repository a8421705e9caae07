// Stand-in for Minecraft's SoundType: the sound set a block plays.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType GRAVEL = new SoundType("gravel");
	public static final SoundType GLASS = new SoundType("glass");
}
