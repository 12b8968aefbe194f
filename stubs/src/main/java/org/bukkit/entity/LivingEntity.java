// Stand-in for Bukkit's LivingEntity: prints each potion effect it gets.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity
{
	public void addPotionEffect(PotionEffect effect)
	{
		System.out.println(this + " gets " + effect);
	}
}
