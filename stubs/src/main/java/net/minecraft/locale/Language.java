// Stand-in for Minecraft's Language: the loaded en_us translations.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
	/**
	 * Starts with no translations, so every key translates to itself until inject is called.
	 */
	private static Language instance = new Language(Map.of());
	private final Map<String, String> translations;

	public Language(Map<String, String> translations) {
		this.translations = new HashMap<>(translations);
	}

	public static Language getInstance() {
		return instance;
	}

	public static void inject(Language language) {
		instance = language;
	}

	public String getOrDefault(String key) {
		return translations.getOrDefault(key, key);
	}
}
