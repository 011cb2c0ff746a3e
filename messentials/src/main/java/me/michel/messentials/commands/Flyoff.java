/*
 * Turns off permission to fly, either for the player who sends the command or for one online
 * player named as its single argument. Console senders get an error, and senders without the
 * messentials.flyoff permission get the no-permission text. When the target is another player,
 * that player is told who changed the setting.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Flyoff implements CommandExecutor {

	public static String ERROR = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String NOPERM = "§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY
			+ "You do not have permission for that command!";
	public static String SUCCESS = "§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;
	public static String WARNING = "§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Only the label flyoff, in any case, is acted on; under any other alias the sender
			// gets no reply.
			if (label.equalsIgnoreCase("flyoff")) {
				if (sender.hasPermission("messentials.flyoff")) {
					if (args.length == 0) {
						// fly mode set disabled for player
						p.setAllowFlight(false);
						p.sendMessage(SUCCESS + "Fly mode §2disabled§7!");
					} else if (args.length == 1) {
						// fly mode for other player
						String playername = args[0];
						// Looks up an online player by the given name; a null result means no
						// match, and nothing is changed.
						Player otherplayer = p.getServer().getPlayer(playername);
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "Your fly mode has been §2disabled §7by "
									+ ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							otherplayer.setAllowFlight(false);
							sender.sendMessage(SUCCESS + "Set fly mode §2disabled §7for " + ChatColor.DARK_GREEN
									+ otherplayer.getName() + ChatColor.GRAY + "!");
						}
					} else {
						// Reached only with permission and two or more arguments, so the server
						// shows the usage text with no error line before it.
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
