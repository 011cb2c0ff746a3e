/*
 * Turns permission to fly on or off for the sender or for one named online player, choosing the
 * direction by the typed label, flyon or flyoff, each with its own permission node. Both branches
 * follow the same path: the sender must be a player, zero arguments act on the sender, and one
 * argument acts on a looked-up player and messages both. A console sender gets no reply at all,
 * and more than one argument returns false so the server shows usage.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// Matching on the label rather than cmd.getName() means an alias spelled differently
			// from flyon or flyoff matches neither branch, and only the final return runs.
			if (label.equalsIgnoreCase("flyon")) {
				if (sender.hasPermission("messentials.flyon")) {
					if (args.length == 0) {
						// setAllowFlight only permits flying; the player must still take off, and
						// isFlying stays false until then.
						p.setAllowFlight(true);
						p.sendMessage(SUCCESS + "Fly mode §2enabled§7!");
					} else if (args.length == 1) {
						String playername = args[0];
						Player otherplayer = p.getServer().getPlayer(playername);
						
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "Your fly mode has been §2enabled §7by " + ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							otherplayer.setAllowFlight(true);
							sender.sendMessage(SUCCESS + "Set fly mode §2enabled §7for " + ChatColor.DARK_GREEN + otherplayer.getName() + ChatColor.GRAY + "!");
						}
					} else {
						// Explicit false for two or more arguments; the flyoff branch reaches the
						// same result through the final return.
						return false;
					}
					
					
				} else {
					sender.sendMessage(NOPERM);
				}
			}
			// A plain if instead of else-if changes nothing, because a label can equal at most one
			// of the two names.
			if (label.equalsIgnoreCase("flyoff")) {
				if (sender.hasPermission("messentials.flyoff")) {
					if (args.length == 0) {
						p.setAllowFlight(false);
						p.sendMessage(SUCCESS + "Fly mode §2disabled§7!");
					} else if (args.length == 1) {
						String playername = args[0];
						Player otherplayer = p.getServer().getPlayer(playername);
						
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "Your fly mode has been §2disabled §7by " + ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							otherplayer.setAllowFlight(false);
							sender.sendMessage(SUCCESS + "Set fly mode §2disabled §7for " + ChatColor.DARK_GREEN + otherplayer.getName() + ChatColor.GRAY + "!");
						}
					}
					
					
				} else {
					sender.sendMessage(NOPERM);
				}
			}
		}
		// More than one argument is a misuse, which the server answers with the usage text.
		return args.length < 2;
	}
}
