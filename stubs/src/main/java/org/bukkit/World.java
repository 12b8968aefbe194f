// Stand-in for Bukkit's World: prints what happens in it.
package org.bukkit;

public class World
{
	public void playEffect(Location location, Effect effect, int data)
	{
		System.out.println("Effect " + effect + " plays at " + location + ", data " + data);
	}

	/**
	 * Only prints, where Bukkit's World makes a real explosion.
	 */
	public void createExplosion(Location location, float power)
	{
		System.out.println("Explosion of power " + power + " at " + location);
	}

	public void strikeLightning(Location location)
	{
		System.out.println("Lightning strikes at " + location);
	}
}
