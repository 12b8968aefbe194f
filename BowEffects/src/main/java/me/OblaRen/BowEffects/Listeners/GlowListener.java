/*
 * Turns the block where an arrow lands into glowstone if the shooter's name is in Main.glow, and
 * removes a quitting player's name from that collection.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class GlowListener implements Listener
{
	Main plugin;

	public GlowListener(Main instance) {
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
		if(Main.glow.contains(p.getName()))
		{
			// The block at the arrow's location is replaced with no check of what it was; an arrow
			// at (0, 64, 5) turns that block to glowstone.
			proj.getLocation().getBlock().setType(Material.GLOWSTONE);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		Player p = event.getPlayer();
		if(Main.glow.contains(p.getName()))
		{
			Main.glow.remove(p.getName());
		}
	}
}
