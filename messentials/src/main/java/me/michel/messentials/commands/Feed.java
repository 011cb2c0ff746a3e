/*
 * Restores hunger for the sending player or for one named online player, after checking that the
 * sender is a player and holds the feed permission. With one argument the target is looked up
 * among online players and both sides get a message; more than one argument does nothing and makes
 * the method return false.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// Compares the registered command name, not the typed label, so an alias of feed still
			// passes.
			if (cmd.getName().equalsIgnoreCase("feed")) {
				if (sender.hasPermission("messentials.feed")) {
					if (args.length == 0) {
						// 20 is the top of the hunger bar; saturation is left as it was.
						p.setFoodLevel(20);
						p.sendMessage(SUCCESS + "You have been fed!");
					} else if (args.length == 1) {
						String playername = args[0];
						// Returns null when no online player matches, handled just below.
						Player otherplayer = p.getServer().getPlayer(playername);
						
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "You have been fed by " + ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							otherplayer.setFoodLevel(20);
							sender.sendMessage(SUCCESS + "You fed " + ChatColor.DARK_GREEN + otherplayer.getName() + ChatColor.GRAY + "!");
						}
					}
				} else {
					sender.sendMessage(NOPERM);
				}
				
				
			}
		} else {
			sender.sendMessage(ERROR + "You have to be a player!");
		}
		// More than one argument is a misuse, which the server answers with the usage text.
		return args.length < 2;
	}
}
