// Stand-in for Bukkit's Vector: a velocity.
package org.bukkit.util;

public class Vector
{
	double x, y, z;

	public Vector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString()
	{
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
