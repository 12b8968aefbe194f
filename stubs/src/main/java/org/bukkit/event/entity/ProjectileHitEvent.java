// Stand-in for Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

/**
 * Extends no event class, unlike Bukkit's.
 */
public class ProjectileHitEvent
{
	Projectile entity;

	public ProjectileHitEvent(Projectile entity)
	{
		this.entity = entity;
	}

	public Projectile getEntity()
	{
		return entity;
	}
}
