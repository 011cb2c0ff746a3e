/*
 * Opens a named online player's inventory in the sender's view and warns that player that it is
 * being checked. The sender must be a player with the invsee permission. Zero arguments print a
 * usage line and return true, so the server adds no usage text of its own, while two or more
 * arguments do nothing and return false.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor{
	
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("invsee")) {
				if (sender.hasPermission("messentials.invsee")) {
					if (args.length == 0) {
						p.sendMessage(ERROR + "Use: /invsee {player}");
					} else if (args.length == 1) {
						String playername = args[0];
						Player otherplayer = p.getServer().getPlayer(playername);
						
						// Not-found still returns true, so only this error line is shown.
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							// The target's own inventory object is opened rather than a new one
							// built from it.
							p.openInventory(otherplayer.getInventory());
							p.sendMessage(SUCCESS + "Opened the inventory of " + "§2" + otherplayer.getName() + "§7.");
							otherplayer.sendMessage(WARNING + ChatColor.DARK_GREEN + sender.getName() + " §7is checking your inventory!");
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
