// Stand-in for Minecraft's client: one window, the player, the client level and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public Player player;
	public Level level;
	public Screen screen;
	private final Window window;

	public Minecraft(Window window) {
		this.window = window;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public void setScreen(Screen screen) {
		// The old screen's removed() is not called here, unlike in Minecraft.
		this.screen = screen;
		if (screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}
}
