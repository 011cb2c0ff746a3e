// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.command;

/**
 * Whoever types a command: a player or the console.
 */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);

	String getName();
}
