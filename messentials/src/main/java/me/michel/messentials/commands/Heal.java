/*
 * Restores full health, puts out fire and strips every potion effect, either for the sending
 * player or for one named online player. The sender must be a player holding the heal permission,
 * and the command is recognised by its typed label. Zero arguments heal the sender, one heals the
 * looked-up target and messages both, and more arguments do nothing and make the method return
 * false.
 */
package me.michel.messentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Heal implements CommandExecutor {
	public static String ERROR =  ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String NOPERM = ("§4§lERROR " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY + "You do not have permission for that command!");
	public static String SUCCESS = ("§a§lSUCCESS " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);
	public static String WARNING = ("§e§lWARNING " + ChatColor.WHITE + ChatColor.BOLD + ": " + ChatColor.GRAY);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// Unlike Feed, this matches the typed label, so an alias of heal skips the whole body.
			if (label.equalsIgnoreCase("heal")) {
				if (sender.hasPermission("messentials.heal")) {
					if (args.length == 0) {
						// setHealth throws if the value is above the player's maximum health.
						p.setHealth(p.getMaxHealth());
						// Zero fire ticks ends any burning at once.
						p.setFireTicks(0);
						// the returned collection is a copy, so effects are removed one by one
						for (PotionEffect effect : p.getActivePotionEffects()) {
							p.removePotionEffect(effect.getType());
						}
						p.sendMessage(SUCCESS + "You have been healed!");
					} else if (args.length == 1) {
						String playername = args[0];
						Player otherplayer = p.getServer().getPlayer(playername);
						
						if (otherplayer == null) {
							p.sendMessage(ERROR + "Player not found!");
						} else {
							otherplayer.sendMessage(SUCCESS + "You have been healed by " + ChatColor.DARK_GREEN + sender.getName() + ChatColor.GRAY + "!");
							// Same reset as the self branch: max health, no fire, no potion
							// effects; hunger is not touched.
							otherplayer.setHealth(otherplayer.getMaxHealth());
							otherplayer.setFireTicks(0);
							for (PotionEffect effect : otherplayer.getActivePotionEffects()) {
								otherplayer.removePotionEffect(effect.getType());
							}
							sender.sendMessage(SUCCESS + "You healed " + ChatColor.DARK_GREEN + otherplayer.getName() + ChatColor.GRAY + "!");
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
