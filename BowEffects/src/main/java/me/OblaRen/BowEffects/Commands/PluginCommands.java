/*
 * Handles the /boweffects command, which lets a player switch each bow effect on or off for
 * themselves. A subcommand names one effect. After a permission check, the player's name is added
 * to or removed from the matching static list in Main, and the listeners check that list whenever
 * the player's arrow is shot or hits. With no arguments it prints the help lines, while any other
 * argument count or an unknown effect name gets no reply.
 */
package me.OblaRen.BowEffects.Commands;

import me.OblaRen.BowEffects.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Main.registerCommands registers this class as the executor for "boweffects".
 */
public class PluginCommands implements CommandExecutor
{
	Main plugin;
	
	public PluginCommands(Main instance)
	{
		this.plugin = instance;
	}
	
	/**
	 * Always returns true, so Bukkit never falls back to printing the command's usage text, even
	 * when the arguments match nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Consoles and command blocks are turned away because effects are stored per player name
		// and only apply to arrows shot by players.
		if(!(sender instanceof Player))
		{
			sender.sendMessage("§3[BowEffects] §6Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// The name check keeps this logic from running if the executor is bound to another
		// command.
		if(cmd.getName().equalsIgnoreCase("boweffects") && sender instanceof Player)
		{
			if(args.length == 0)
			{
				p.sendMessage("§3§lBow Effects Help:");
				p.sendMessage("§6/boweffects explosive - Makes your arrows explosive!");
				p.sendMessage("§6/boweffects teleport - Makes your arrows teleportive!");
				p.sendMessage("§6/boweffects lightning - Creates Lightning!");
				p.sendMessage("§6/boweffects poison - Makes your arrows poisonous!");
				p.sendMessage("§6/boweffects blind - Makes other players Blind!");
				p.sendMessage("§6/boweffects freeze - Freeze other players!");
				p.sendMessage("§6/boweffects fireball - Shoots Fireballs!");
				p.sendMessage("§6/boweffects wither - Shoots Wither Heads!");
				p.sendMessage("§6/boweffects glow - Creates a Glowstone when the arrow lands!");
			}
			// Exactly one argument selects an effect, and matching is case-insensitive, so
			// "Explosive" and "EXPLOSIVE" both work. Each block below is tested on its own, but
			// one argument can match at most one of them.
			if(args.length == 1)
			{
				if(args[0].equalsIgnoreCase("explosive"))
				{
					if(p.hasPermission("boweffects.explosive"))
					{
						// Toggle: a name already in the list is removed, otherwise it is added.
						// For example, player Steve running "/boweffects explosive" twice turns
						// the effect on and then off again, and the contains check keeps a name
						// from being listed twice.
						if(!Main.explosive.contains(p.getName()))
						{
							Main.explosive.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3explosive!");
						}
						else
						{
							Main.explosive.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3explosive!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("teleport"))
				{
					if(p.hasPermission("boweffects.teleport"))
					{
						if(!Main.teleportive.contains(p.getName()))
						{
							Main.teleportive.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3teleportive!");
						}
						else
						{
							Main.teleportive.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3teleportive!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("lightning"))
				{
					if(p.hasPermission("boweffects.lightning"))
					{
						if(!Main.lightning.contains(p.getName()))
						{
							Main.lightning.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3Lighty!");
						}
						else
						{
							Main.lightning.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3Lighty!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("poison"))
				{
					if(p.hasPermission("boweffects.poison"))
					{
						if(!Main.poison.contains(p.getName()))
						{
							Main.poison.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3Poisonous!");
						}
						else
						{
							Main.poison.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3Poisonous!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("blind"))
				{
					if(p.hasPermission("boweffects.blind"))
					{
						if(!Main.blind.contains(p.getName()))
						{
							Main.blind.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows will make other players blind!");
						}
						else
						{
							Main.blind.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows will no longer make players blind!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("freeze"))
				{
					if(p.hasPermission("boweffects.freeze"))
					{
						if(!Main.freeze.contains(p.getName()))
						{
							Main.freeze.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3Freezy!");
						}
						else
						{
							Main.freeze.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3Freezy!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if(args[0].equalsIgnoreCase("fireball"))
				{
					if(p.hasPermission("boweffects.fireball"))
					{
						if(!Main.fireball.contains(p.getName()))
						{
							Main.fireball.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows will now turn into §3Fireball!");
						}
						else
						{
							Main.fireball.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows will no longer turn into §3Fireball!");
						}
					}
					else
					{
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				// Here the permission is part of the match condition, so a player without
				// boweffects.wither gets no reply at all instead of the permission message.
				if((args[0].equalsIgnoreCase("wither")) && p.hasPermission("boweffects.wither"))
				{
					if(!Main.wither.contains(p.getName()))
					{
						Main.wither.add(p.getName());
						p.sendMessage("§3[BowEffects] §6Your arrows will now turn into a §3Wither Skull!");
					}
					else
					{
						Main.wither.remove(p.getName());
						p.sendMessage("§3[BowEffects] §6Your arrows will no longer turn into a §3Wither Skull!");
					}
				}
				// Same pattern as wither: without boweffects.glow nothing is sent.
				if((args[0].equalsIgnoreCase("glow")) && p.hasPermission("boweffects.glow"))
				{
					if(!Main.glow.contains(p.getName()))
					{
						Main.glow.add(p.getName());
						p.sendMessage("§3[BowEffects] §6Your arrows will now §3Glow!");
					}
					else
					{
						Main.glow.remove(p.getName());
						p.sendMessage("§3[BowEffects] §6Your arrows will no longer §3Glow!");
					}
				}
			}
		}
		return true;
	}
}
