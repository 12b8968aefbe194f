/*
 * Slows a player hit by an arrow whose shooter's name is in Main.freeze, for a time read from
 * config key Freeze.Durability, and removes a quitting player's name from Main.freeze. It listens
 * to damage events, not hit events, because it needs the victim as well as the shooter.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FreezeListener implements Listener
{
	Main plugin;

	public FreezeListener(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent event)
	{
		// A cancelled hit slows no one.
		if(event.isCancelled()){return;}
		if(!(event instanceof EntityDamageByEntityEvent)){return;}
		EntityDamageByEntityEvent evt = (EntityDamageByEntityEvent) event;
		// Only players are slowed; a mob hit by the same arrow is left alone.
		if(!(evt.getEntity() instanceof Player)){return;}
		final Player ent = (Player) evt.getEntity();
		final Entity dam = evt.getDamager();
		if(dam.getType() == EntityType.ARROW)
		{
			Projectile proj = (Arrow) dam;
			LivingEntity shooter = proj.getShooter();
			if(!(shooter instanceof Player)){return;}
			Player p = (Player) shooter;
			if(Main.freeze.contains(p.getName()))
			{
				int dur = plugin.getConfig().getInt("Freeze.Durability");
				// Duration is in ticks at 20 per second, so 100 lasts 5 seconds; amplifier 10
				// means level 11. A missing key reads as 0.
				ent.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, dur, 10));
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.freeze.contains(p.getName()))
		{
			Main.freeze.remove(p.getName());
		}
	}
}
