// Stand-in for Minecraft's text Style: bold, italic, underline, strikethrough, obfuscated and colour.
package net.minecraft.network.chat;

public final class Style {
	public static final Style EMPTY = new Style(false, false, false, false, false, null);
	/**
	 * Plain booleans leave no unset state, so false cannot mean inherit from the parent as
	 * Minecraft's nullable flags do.
	 */
	private final boolean bold;
	private final boolean italic;
	private final boolean underlined;
	private final boolean strikethrough;
	private final boolean obfuscated;
	private final Integer color;

	private Style(boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated, Integer color) {
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
		this.color = color;
	}

	public Style withBold(boolean value) {
		return new Style(value, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style withItalic(boolean value) {
		return new Style(bold, value, underlined, strikethrough, obfuscated, color);
	}

	public Style withUnderlined(boolean value) {
		return new Style(bold, italic, value, strikethrough, obfuscated, color);
	}

	public Style withStrikethrough(boolean value) {
		return new Style(bold, italic, underlined, value, obfuscated, color);
	}

	public Style withObfuscated(boolean value) {
		return new Style(bold, italic, underlined, strikethrough, value, color);
	}

	public Style withColor(int rgb) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, rgb & 0xFFFFFF);
	}

	public boolean isBold() {
		return bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public boolean isUnderlined() {
		return underlined;
	}

	public Integer getColor() {
		return color;
	}
}
