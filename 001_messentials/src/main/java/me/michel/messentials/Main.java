/*
 * Plugin entry point: on enable it binds each command name to an executor object, and its own
 * onCommand answers only the commands left without one, printing a help list for the messentials
 * label. The four prefix strings are repeated word for word in every executor class rather than
 * read from here, so a wording change must be made in each file.
 */
package me.michel.messentials;

import me.michel.messentials.commands.Feed;
import me.michel.messentials.commands.Fly;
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
	 * ERROR, SUCCESS and WARNING end in gray so the appended text shows gray; NOPERM already holds
	 * its full message and is sent alone.
	 */
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	

	public void onEnable() {
		// Each name must be declared in the plugin description, since getCommand returns null for
		// undeclared names and the chained call would then throw.
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		// flyon and flyoff get separate Fly instances; Fly keeps no instance state and tells the
		// two apart by the typed label.
		getCommand("flyon").setExecutor(new Fly());
		getCommand("flyoff").setExecutor(new Fly());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("whois").setExecutor(new Whois());
	}
	
	public void onDisable() {

	}
	
	/**
	 * Bukkit calls this only for this plugin's commands that got no executor in onEnable; it
	 * returns false in every case, so the server also sends the usage text after the help list.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args) {
		if (sender instanceof Player) {
			
			if (label.equalsIgnoreCase("messentials")) {
				sender.sendMessage("§e-------- §7mEssentials, version: 1.0.2! §e--------");
				sender.sendMessage("§f§lCommands:");
				sender.sendMessage("§c/" + "heal {player}" + "§f: "+"Heal a player or yourself!");
				sender.sendMessage("§c/" + "feed {player}" + "§f: "+"Feed a player or yourself!");
				sender.sendMessage("§c/" + "flyon {player}" + "§f: "+"Set fly mode enabled!");
				sender.sendMessage("§c/" + "flyoff {player}" + "§f: "+"Set fly mode disabled!");
				sender.sendMessage("§c/" + "invsee {player}" + "§f: "+"See the inventory of a player!");
				sender.sendMessage("§c/" +"whois {player}"+"§f: "+"Show information about this player!");
				sender.sendMessage("§c/" + "gamemode {player}" + "§f: "+"Change your own gamemode!");
			}
		} else {
			// Consoles and command blocks end up here for any label routed to this method.
			sender.sendMessage(ERROR + "You have to be a player!");
		}
		return false;
	}
}
