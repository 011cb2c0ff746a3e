// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.command;

/**
 * A command, known by the name that plugin.yml declares.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
