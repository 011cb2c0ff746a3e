/*
 * Grants permission to fly, either to the player who sends the command or to one online player
 * named as its single argument. Console senders get an error, and senders without the
 * messentials.flyon permission get the no-permission text. A named target is told who enabled it,
 * and the sender gets a confirmation.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Flyon implements CommandExecutor {

	public static String ERROR = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String NOPERM = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY
			+ "You do not have permission for that command!";
	public static String SUCCESS = "§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String WARNING = "§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Only the label flyon, compared ignoring case, is handled; any other alias falls
			// through without a message.
			if (label.equalsIgnoreCase("flyon")) {
				if (sender.hasPermission("messentials.flyon")) {
					if (args.length == 0) {
						// fly mode set enabled for player
						p.setAllowFlight(true);
						p.sendMessage(SUCCESS + "Fly mode §2enabled§7!");
					} else if (args.length == 1) {
						// fly mode for other player
						String playername = args[0];
						// Null here means no online player matched the name, so only the sender is
						// told and no flight setting changes.
						Player otherplayer = p.getServer().getPlayer(playername);
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "Your fly mode has been §2enabled §7by "
									+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							otherplayer.setAllowFlight(true);
							sender.sendMessage(SUCCESS + "Set fly mode §2enabled §7for " + ChatColor.DARK_GREEN
									+ otherplayer.getName() + ChatColor.GRAY + "!");
						}
					} else {
						// Two or more arguments from a permitted player end here with false, which
						// makes the server print the command's usage.
						return false;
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
