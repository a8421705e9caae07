// Stand-in for Minecraft's ServerPlayer: a player on the server, whose messages the server delivers.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name, PermissionSet permissions) {
		super(level, name, permissions);
	}

	public PlayerAdvancements getAdvancements() {
		return ((ServerLevel) level()).getServer().getPlayerAdvancements(this);
	}

	/**
	 * Ignores overlay, which in Minecraft sends the message to the action bar instead of chat.
	 */
	public void sendSystemMessage(Component message, boolean overlay) {
		((ServerLevel) level()).getServer().deliver(this, message);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		sendSystemMessage(message, overlay);
	}
}
