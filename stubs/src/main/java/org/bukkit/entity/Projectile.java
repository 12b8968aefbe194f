// Stand-in for Bukkit's Projectile: knows its shooter and prints the velocity it is given.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Projectile extends Entity
{
	public LivingEntity shooter;
	public Vector velocity;

	public LivingEntity getShooter()
	{
		return shooter;
	}

	public Vector getVelocity()
	{
		return velocity;
	}

	public void setVelocity(Vector velocity)
	{
		this.velocity = velocity;
		// Prints each new velocity, which Bukkit's setVelocity does not.
		System.out.println(this + " flies at " + velocity);
	}
}
