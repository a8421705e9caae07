// Stand-in for Minecraft's CompoundTag, holding the boolean values the mod reads and writes.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean getBooleanOr(String key, boolean fallback) {
		return values.get(key) instanceof Boolean value ? value : fallback;
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}
}
