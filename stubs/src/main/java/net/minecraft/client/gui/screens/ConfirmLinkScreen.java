// Stand-in for Minecraft's ConfirmLinkScreen: asks before a link opens; its answer goes to the callback.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
	private final BooleanConsumer callback;

	public ConfirmLinkScreen(BooleanConsumer callback, String url, boolean trusted) {
		super(Component.literal("Open link? " + url));
		this.callback = callback;
	}
}
