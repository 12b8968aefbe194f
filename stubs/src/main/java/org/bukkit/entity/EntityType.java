// Stand-in for Bukkit's EntityType: only the constants the plug-in uses.
package org.bukkit.entity;

public enum EntityType
{
	ARROW, UNKNOWN
}
