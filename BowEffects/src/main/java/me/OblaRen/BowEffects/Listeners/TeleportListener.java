/*
 * Moves a player whose name is in Main.teleportive to the spot where their arrow lands, and
 * removes a quitting player's name from that collection.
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

public class TeleportListener implements Listener
{
	Main plugin;

	public TeleportListener(Main instance) {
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
		if(Main.teleportive.contains(p.getName()))
		{
			// The shooter moves, not the target: Steve goes from (0, 64, 0) to the arrow's spot at
			// (0, 64, 5).
			p.teleport(proj.getLocation());
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.teleportive.contains(p.getName()))
		{
			Main.teleportive.remove(p.getName());
		}
	}
}
