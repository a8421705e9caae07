// Stand-in for Minecraft's ServerLevel: a small world of one dimension whose every block starts as one base block.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final BlockState base;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, BlockState base) {
		super(dimension, false);
		this.server = server;
		this.base = base;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, base);
	}

	/**
	 * Ignores the flags, sends no updates and always returns true, while Minecraft returns false
	 * when nothing changes.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}
}
