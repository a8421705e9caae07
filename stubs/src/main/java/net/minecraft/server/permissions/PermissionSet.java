// Stand-in for Minecraft's PermissionSet: the permissions a player has, from its permission level.
package net.minecraft.server.permissions;

public record PermissionSet(int level) {
	public boolean hasPermission(Permission permission) {
		return level >= permission.level();
	}
}
