// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit;

/**
 * Chat colours and formats; each stands in text as § followed by its code.
 */
public enum ChatColor {
	/**
	 * Only these four, unlike Bukkit's full set.
	 */
	WHITE('f'), BOLD('l'), GRAY('7'), DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
