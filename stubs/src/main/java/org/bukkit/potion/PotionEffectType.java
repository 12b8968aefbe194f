// Stand-in for Bukkit's PotionEffectType: only the constants the plug-in uses.
package org.bukkit.potion;

public enum PotionEffectType
{
	BLINDNESS, POISON, SLOW, WITHER
}
