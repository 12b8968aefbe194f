/*
 * Replaces arrows shot by players listed in Main.wither with a wither skull. When the bow fires,
 * the skull is launched from the player and given the arrow's velocity. The wither-shoot sound
 * then plays and the arrow is removed. Quitting clears the player's entry.
 */
package me.OblaRen.BowEffects.Listeners;

import me.OblaRen.BowEffects.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class SkullListener implements Listener
{
	Main plugin;

	public SkullListener(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onShoot(EntityShootBowEvent evt)
	{
		if(evt.isCancelled()){return;}
		// Only the living-entity test filters here, and the projectile's shooter is checked for
		// being a player further down.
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
					if(Main.wither.contains(p.getName()))
					{
						Projectile skull = p.launchProjectile(WitherSkull.class);
						skull.setVelocity(proj.getVelocity());
						// Player.playSound is heard only by this player, at volume 10 and pitch 1,
						// so nearby players do not hear it.
						p.playSound(p.getLocation(), Sound.WITHER_SHOOT, 10.0F, 1.0F);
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
		if(Main.wither.contains(p.getName()))
		{
			Main.wither.remove(p.getName());
		}
	}
}
