/*
 * Lists a player's name, connection address, UUID, operator flag, game mode, flying state, world
 * and block position to the sender, either for the sender itself with no argument or for one named
 * online player. Both listings send the same lines in the same order and return true straight
 * after, so the final return runs only for permission failures, a missing target, console senders
 * or two or more arguments. The sender must be a player holding the whois permission.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Whois implements CommandExecutor {
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// Matched by registered command name, so aliases of whois also reach this.
			if (cmd.getName().equalsIgnoreCase("whois")) {
				if (sender.hasPermission("messentials.whois")) {
					if (args.length == 0) {
						sender.sendMessage(SUCCESS + "Player information found:");
						sender.sendMessage(ChatColor.GRAY + "-------------------------------");
						sender.sendMessage(ChatColor.DARK_GREEN + "Username: " + ChatColor.GRAY + p.getName());
						// getAddress yields a socket address whose text form includes the
						// connection port as well as the host.
						sender.sendMessage(ChatColor.DARK_GREEN + "IP Adress: " + ChatColor.GRAY + p.getAddress());
						sender.sendMessage(ChatColor.DARK_GREEN + "UUID: " + ChatColor.GRAY + p.getUniqueId());
						sender.sendMessage(ChatColor.DARK_GREEN + "OP: " + ChatColor.GRAY + p.isOp());
						sender.sendMessage(ChatColor.DARK_GREEN + "Gamemode: " + ChatColor.GRAY + p.getGameMode());
						// isFlying reports whether the player is in flight right now, not whether
						// flight is allowed, so after /flyon it stays false until the player takes
						// off.
						sender.sendMessage(ChatColor.DARK_GREEN + "Fly mode: " + ChatColor.GRAY + p.isFlying());
						sender.sendMessage(ChatColor.DARK_GREEN + "Current world: " + ChatColor.GRAY + p.getWorld().getName());
						// getBlockX and the others floor the exact position, so -0.5 becomes -1.
						sender.sendMessage(ChatColor.DARK_GREEN + "Location: " + ChatColor.GRAY + p.getLocation().getBlockX() + ", " + p.getLocation().getBlockY() + ", " + p.getLocation().getBlockZ());
						// Return early so the final return is not reached; the command succeeded.
						return true;
					} else if (args.length == 1) {
						String playername = args[0];
						Player otherplayer = p.getServer().getPlayer(playername);
						
						// A missing target falls to the else below and then to the final return,
						// which gives true for one argument, so no usage text follows the error.
						if (otherplayer != null) {
							sender.sendMessage(SUCCESS + "Player information found of " + ChatColor.DARK_GREEN + otherplayer.getName() + ChatColor.GRAY + ":");
							sender.sendMessage(ChatColor.GRAY + "-------------------------------");
							sender.sendMessage(ChatColor.DARK_GREEN + "Username: " + ChatColor.GRAY + otherplayer.getName());
							sender.sendMessage(ChatColor.DARK_GREEN + "IP Adress: " + ChatColor.GRAY + otherplayer.getAddress());
							sender.sendMessage(ChatColor.DARK_GREEN + "UUID: " + ChatColor.GRAY + otherplayer.getUniqueId());
							sender.sendMessage(ChatColor.DARK_GREEN + "OP: " + ChatColor.GRAY + otherplayer.isOp());
							sender.sendMessage(ChatColor.DARK_GREEN + "Gamemode: " + ChatColor.GRAY + otherplayer.getGameMode());
							sender.sendMessage(ChatColor.DARK_GREEN + "Fly mode: " + ChatColor.GRAY + otherplayer.isFlying());
							sender.sendMessage(ChatColor.DARK_GREEN + "Current world: " + ChatColor.GRAY + otherplayer.getWorld().getName());
							sender.sendMessage(ChatColor.DARK_GREEN + "Location: " + ChatColor.GRAY + otherplayer.getLocation().getBlockX() + ", " + otherplayer.getLocation().getBlockY() + ", " + otherplayer.getLocation().getBlockZ());
							return true;						
						} else {p.sendMessage(ERROR + "Player not found!");}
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
