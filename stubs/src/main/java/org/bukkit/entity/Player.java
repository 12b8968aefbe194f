// Stand-in for Bukkit's Player: a named player who holds every permission while an operator; prints what happens to them.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender
{
	String name;
	boolean op;

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setOp(boolean value)
	{
		op = value;
	}

	/**
	 * Ignores the permission name and returns the operator flag; in Bukkit, a permission can be
	 * granted or denied apart from operator status.
	 */
	public boolean hasPermission(String permission)
	{
		return op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[to " + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		System.out.println(name + " hears " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}

	public void teleport(Location location)
	{
		this.location = location;
		System.out.println(name + " now stands at " + location);
	}

	public <T extends Projectile> T launchProjectile(Class<T> type)
	{
		try
		{
			T projectile = type.getDeclaredConstructor().newInstance();
			projectile.world = world;
			projectile.location = location;
			projectile.shooter = this;
			System.out.println(name + " launches a " + projectile + " from " + location);
			return projectile;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public String toString()
	{
		return name;
	}
}
