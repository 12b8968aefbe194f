// Stand-in for Bukkit's Effect: only the constants the plug-in uses.
package org.bukkit;

public enum Effect
{
	BLAZE_SHOOT, SMOKE
}
