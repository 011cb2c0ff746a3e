// Stand-in for the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit.potion;

/**
 * A potion effect active on a player.
 */
public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
