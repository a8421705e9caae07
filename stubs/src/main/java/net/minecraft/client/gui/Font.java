// Stand-in for Minecraft's Font: 9 units a line, 6 units a character (7 in bold), with no real font behind it.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.codePointCount(0, text.length()) * 6;
	}

	public int width(Component text) {
		String string = text.getString();
		return width(string) + (text.getStyle().isBold() ? string.codePointCount(0, string.length()) : 0);
	}
}
