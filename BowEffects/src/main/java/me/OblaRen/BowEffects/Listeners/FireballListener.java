/*
 * Replaces arrows shot by players listed in Main.fireball with a fireball. When the bow fires, a
 * fireball is launched from the player and given the arrow's velocity. A blaze-shoot effect then
 * plays at the player and the arrow is removed. Quitting removes the player's name from the list.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.Effect;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class FireballListener implements Listener 
{
	Main plugin;

	public FireballListener(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onShoot(EntityShootBowEvent evt)
	{
		if(evt.isCancelled()){return;}
		if((evt instanceof EntityShootBowEvent) && (evt.getEntity() instanceof LivingEntity))
		{
			Entity dam = evt.getProjectile();
			if(dam instanceof Arrow)
			{
				Projectile proj = (Arrow) dam;
				LivingEntity shooter = proj.getShooter();
				if(shooter instanceof Player)
				{
					final Player p = (Player) shooter;
					if(Main.fireball.contains(p.getName()))
					{
						Fireball fireball = p.launchProjectile(Fireball.class);
						// launchProjectile aims along the player's view, and overwriting that with
						// the arrow's velocity makes the fireball's speed follow how far the bow
						// was drawn.
						fireball.setVelocity(proj.getVelocity());
						p.getWorld().playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 10);
						// Removing the arrow leaves only the fireball in flight, so no arrow hit
						// happens for the damage-based listeners to react to.
						proj.remove();
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.fireball.contains(p.getName()))
		{
			Main.fireball.remove(p.getName());
		}
	}
}
