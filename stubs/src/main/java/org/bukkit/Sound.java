// Stand-in for Bukkit's Sound: only the constants the plug-in uses.
package org.bukkit;

public enum Sound
{
	WITHER_SHOOT
}
