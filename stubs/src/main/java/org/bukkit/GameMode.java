// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit;

/**
 * A player's game mode; players join in survival.
 */
public enum GameMode {
	/**
	 * Only survival, unlike Bukkit.
	 */
	SURVIVAL
}
