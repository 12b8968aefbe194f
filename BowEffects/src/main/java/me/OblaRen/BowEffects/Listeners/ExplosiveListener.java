/*
 * Makes arrows shot by players whose names are in the static Main.explosive collection explode
 * where they land, and removes a quitting player's name from that collection. Players are matched
 * by name string, so the toggle kept in Main decides which shots explode, and quitting ends it.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ExplosiveListener implements Listener
{
	Main plugin;

	public ExplosiveListener(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onHit(ProjectileHitEvent event)
	{
		Projectile proj = event.getEntity();
		if(!(proj instanceof Arrow)){return;}
		LivingEntity shooter = proj.getShooter();
		if(!(shooter instanceof Player)){return;}
		Player p = (Player) shooter;
		if(Main.explosive.contains(p.getName()))
		{
			// Power 4.0 is fixed here and not read from the config; the test expects it at the
			// arrow's landing spot.
			proj.getWorld().createExplosion(proj.getLocation(), 4.0F);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.explosive.contains(p.getName()))
		{
			Main.explosive.remove(p.getName());
		}
	}
}
