// Stand-in for Bukkit's Location: a place in the world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location
{
	public final double x, y, z;

	/**
	 * Bukkit's Location also carries a world, yaw and pitch; this stub holds only coordinates.
	 */
	public Location(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock()
	{
		return new Block(this);
	}

	public String toString()
	{
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
