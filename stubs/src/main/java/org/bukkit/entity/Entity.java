// Stand-in for Bukkit's Entity: a thing in the world, at a place the server sets, until it is removed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity
{
	public World world;
	public Location location;
	public boolean removed;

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

	/**
	 * Bukkit also takes the entity out of its world; this stub only sets removed, which
	 * Server.shoot checks.
	 */
	public void remove()
	{
		removed = true;
		System.out.println(this + " is removed");
	}

	public String toString()
	{
		return getClass().getSimpleName();
	}
}
