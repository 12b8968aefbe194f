// Stand-in for Bukkit's EntityShootBowEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityShootBowEvent extends Event
{
	LivingEntity entity;
	Entity projectile;

	/**
	 * Takes no bow or force, unlike Bukkit's event.
	 */
	public EntityShootBowEvent(LivingEntity entity, Entity projectile)
	{
		this.entity = entity;
		this.projectile = projectile;
	}

	public LivingEntity getEntity()
	{
		return entity;
	}

	public Entity getProjectile()
	{
		return projectile;
	}
}
