/*
 * Blinds players hit by arrows from anyone who has toggled the blind effect, and shows a smoke
 * puff at any living target hit. Damage events are ignored if they are cancelled, not caused by an
 * entity, or hit a non-living victim. Each hit looks up the shooter's name in Main.blind, and
 * leaving the server clears that entry.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.Effect;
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

public class BlindListener implements Listener 
{
	Main plugin;

	public BlindListener(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent event)
    {
		if(event.isCancelled()){return;}
		if(!(event instanceof EntityDamageByEntityEvent)){return;}
		EntityDamageByEntityEvent evt = (EntityDamageByEntityEvent) event;
		if(!(evt.getEntity() instanceof LivingEntity)){return;}
		final LivingEntity ent = (LivingEntity) evt.getEntity();
		final Entity dam = evt.getDamager();
		if(dam.getType() == EntityType.ARROW)
		{
			Projectile proj = (Arrow) dam;
			LivingEntity shooter = proj.getShooter();
			// Arrows from skeletons or dispensers stop here, since only player names are ever
			// toggled.
			if(!(shooter instanceof Player)){return;}
			Player p = (Player) shooter;
			if(Main.blind.contains(p.getName()))
			{
				// Read from config on every hit and used as the potion duration in ticks (20 per
				// second); amplifier 1 means level II.
				int dur = plugin.getConfig().getInt("Blindness.Durability");
				// Only players receive Blindness, while mobs get just the smoke effect.
				if(ent instanceof Player)
				{
					ent.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, dur, 1));
				}
				ent.getWorld().playEffect(ent.getLocation(), Effect.SMOKE, 4);
			}
		}
    }
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		// Because the name is removed on quit, the player must toggle the effect again after
		// rejoining.
		if(Main.blind.contains(p.getName()))
		{
			Main.blind.remove(p.getName());
		}
	}
}
