// Stand-in for Minecraft's MinecraftServer: its advancements, each player's progress (kept by name), and message delivery.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	public final List<String> messages = new ArrayList<>();
	private final ServerAdvancementManager advancements;
	private final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();

	public MinecraftServer(ServerAdvancementManager advancements) {
		this.advancements = advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	/**
	 * Progress is keyed by display name here, so two players with one name share it; Minecraft
	 * keys it by player UUID.
	 */
	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		PlayerAdvancements result = playerAdvancements.computeIfAbsent(player.getDisplayName().getString(), name -> new PlayerAdvancements());
		result.setPlayer(player);
		return result;
	}

	public void deliver(ServerPlayer player, Component message) {
		String line = "[to " + player.getDisplayName().getString() + "] " + message.getString();
		messages.add(line);
		System.out.println(line);
	}
}
