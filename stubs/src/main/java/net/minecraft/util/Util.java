// Stand-in for Minecraft's Util: the platform, whose openUri only prints the address.
package net.minecraft.util;

public final class Util {
	private Util() {
	}

	public static OS getPlatform() {
		return OS.UNKNOWN;
	}

	public enum OS {
		UNKNOWN;

		public void openUri(String uri) {
			System.out.println("[open link] " + uri);
		}
	}
}
