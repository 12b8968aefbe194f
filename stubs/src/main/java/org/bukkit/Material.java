// Stand-in for Bukkit's Material: only the constants the plug-in uses.
package org.bukkit;

public enum Material
{
	GLOWSTONE
}
