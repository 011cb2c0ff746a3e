// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * An online player. Operators have every permission, other players none.
 */
public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final InetSocketAddress address;
	private final Location location;
	private final Inventory inventory = new Inventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op, allowFlight, flying;
	private double health = 20;
	private int foodLevel = 20, fireTicks;

	public Player(Server server, String name, InetSocketAddress address, Location location) {
		this.server = server;
		this.name = name;
		this.address = address;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		server.show(this, message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Any permission node gives the op flag, unlike Bukkit, which checks the node against the
		// player's permissions and their defaults.
		return op;
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/** Offline-mode id: derived from the name alone. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public double getHealth() {
		return health;
	}

	/** Every player here has the default maximum, ten hearts. */
	public double getMaxHealth() {
		return 20;
	}

	/**
	 * No range check, unlike Bukkit, which throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	/** A copy, so that effects can be removed while going through it. */
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/** Taking flight away also ends a flight. */
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	/**
	 * No check here, unlike Bukkit, which throws when asked to fly while flight is not allowed.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
