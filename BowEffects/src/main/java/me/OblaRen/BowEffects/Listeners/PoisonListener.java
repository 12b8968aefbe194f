/*
 * Poisons any living entity hit by an arrow from a player listed in Main.poison, and also applies
 * Wither to spiders, zombie pigmen, skeletons and zombies. Filtering matches BlindListener:
 * cancelled events, non-entity damage, non-living victims and non-player shooters are skipped. All
 * three durations are read from config on each hit, and the player's entry is dropped on quit.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PoisonListener implements Listener
{
	Main plugin;

	public PoisonListener(Main instance) {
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
			if(!(shooter instanceof Player)){return;}
			Player p = (Player) shooter;
			if(Main.poison.contains(p.getName()))
			{
				// Durations are in ticks, and the keys contain '&', so they must match config.yml
				// exactly; if a key is absent, getInt returns 0.
				int durPigZombie = plugin.getConfig().getInt("Poison.Durability-on-Spider&PigZombie");
				int durZombie = plugin.getConfig().getInt("Poison.Durability-on-Skeleton&Zombie");
				int durNormal = plugin.getConfig().getInt("Poison.Durability");
				
				if((ent instanceof Spider) || (ent instanceof PigZombie))
				{
					ent.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, durPigZombie, 1));
				}
				
				// PigZombie extends Zombie in Bukkit, so a zombie pigman passes this check too and
				// gets Wither a second time with the Skeleton&Zombie duration.
				if((ent instanceof Skeleton) || (ent instanceof Zombie))
				{
					ent.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, durZombie, 1));
				}
				// Poison goes on every living target, including the mobs given Wither above;
				// amplifier 1 is level II.
				ent.addPotionEffect(new PotionEffect(PotionEffectType.POISON, durNormal, 1));
			}
		}
    }
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.poison.contains(p.getName()))
		{
			Main.poison.remove(p.getName());
		}
	}
}
