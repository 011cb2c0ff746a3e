// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.inventory;

/**
 * A player's inventory, opened by reference: a view of it is the inventory itself.
 */
public class Inventory {
}
