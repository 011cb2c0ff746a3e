/*
 * Registers one executor object for each of six commands when the plugin starts, so each command
 * is handled by its own class. Any other command routed to the plugin itself is answered here with
 * a help listing. The public prefixes are shared chat text; Flyon and Flyoff declare identical
 * copies of their own rather than reading these.
 */
package me.michel.messentials;

import me.michel.messentials.commands.Feed;
import me.michel.messentials.commands.Flyoff;
import me.michel.messentials.commands.Flyon;
import me.michel.messentials.commands.Heal;
import me.michel.messentials.commands.Invsee;
import me.michel.messentials.commands.Whois;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Each prefix ends in gray, so text appended after it shows in gray; NOPERM is the error
	 * prefix followed by a fixed message.
	 */
	public static String ERROR = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String NOPERM = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY
			+ "You do not have permission for that command!";
	public static String SUCCESS = "§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String WARNING = "§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;

	@Override
	public void onEnable() {
		// Each name must be declared as a command of this plugin, because getCommand returns null
		// for an unknown name and the chained call would then throw during enable.
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		getCommand("flyon").setExecutor(new Flyon());
		getCommand("flyoff").setExecutor(new Flyoff());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("whois").setExecutor(new Whois());
	}

	@Override
	public void onDisable() {

	}

	/**
	 * Runs for commands of this plugin that have no executor of their own. Only the messentials
	 * label prints the help, and returning true keeps the server from adding a usage line.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if (sender instanceof Player) {
			if (label.equalsIgnoreCase("messentials")) {
				sender.sendMessage("§e-------- §7mEssentials, version: 1.2.1! §e--------");
				sender.sendMessage("§f§lCommands:");
				sender.sendMessage("§c/heal {player}§f: Heal a player or yourself!");
				sender.sendMessage("§c/feed {player}§f: Feed a player or yourself!");
				sender.sendMessage("§c/flyon {player}§f: Set fly mode enabled!");
				sender.sendMessage("§c/flyoff {player}§f: Set fly mode disabled!");
				sender.sendMessage("§c/invsee {player}§f: See the inventory of a player!");
				sender.sendMessage("§c/whois {player}§f: Show information about this player!");
			}
		} else {
			sender.sendMessage(ERROR + "You have to be a player!");
		}
		return true;
	}

}
