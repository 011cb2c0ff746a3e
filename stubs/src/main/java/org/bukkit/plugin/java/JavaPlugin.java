// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

/**
 * A plugin's main class, as named in plugin.yml; the server enables it after loading.
 */
public abstract class JavaPlugin implements CommandExecutor {
	private Server server;

	/** Called once by the server that loaded the plugin, before onEnable. */
	public final void init(Server server) {
		this.server = server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	/** The command that plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
