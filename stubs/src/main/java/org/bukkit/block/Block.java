// Stand-in for Bukkit's Block: prints the type it is given.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block
{
	Location location;

	public Block(Location location)
	{
		this.location = location;
	}

	public void setType(Material type)
	{
		System.out.println("The block at " + location + " is now " + type);
	}
}
