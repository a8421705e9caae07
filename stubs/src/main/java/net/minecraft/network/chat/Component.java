// Stand-in for Minecraft's Component: a literal or translatable text with one style.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
	private final String text;
	private final boolean translatable;
	private final Style style;

	private Component(String text, boolean translatable, Style style) {
		this.text = text;
		this.translatable = translatable;
		this.style = style;
	}

	public static Component literal(String text) {
		return new Component(text, false, Style.EMPTY);
	}

	public static Component translatable(String key) {
		return new Component(key, true, Style.EMPTY);
	}

	public static Component empty() {
		return literal("");
	}

	/**
	 * Replaces the whole style here, while Minecraft merges the given style over the current one.
	 */
	public Component withStyle(Style style) {
		return new Component(text, translatable, style);
	}

	public Style getStyle() {
		return style;
	}

	public String getString() {
		return translatable ? Language.getInstance().getOrDefault(text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
