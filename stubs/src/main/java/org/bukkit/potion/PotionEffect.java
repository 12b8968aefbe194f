// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect
{
	PotionEffectType type;
	int duration;
	int amplifier;

	/**
	 * Holds no ambient flag, which Bukkit's PotionEffect has.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString()
	{
		return type + " for " + duration + " ticks, amplifier " + amplifier;
	}
}
