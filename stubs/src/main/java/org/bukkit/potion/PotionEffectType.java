// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.potion;

/**
 * Kinds of potion effect.
 */
public enum PotionEffectType {
	POISON, SPEED
}
