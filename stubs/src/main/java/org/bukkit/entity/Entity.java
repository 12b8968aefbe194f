// Stand-in for Bukkit's Entity: a thing in the world, at a place the server sets.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity
{
	public World world;
	public Location location;

	public EntityType getType()
	{
		return EntityType.UNKNOWN;
	}

	public World getWorld()
	{
		return world;
	}

	public Location getLocation()
	{
		return location;
	}

	public String toString()
	{
		return getClass().getSimpleName();
	}
}
