/*
 * Handles the boweffects command: a player with no arguments gets a help list, and one argument
 * naming an effect toggles that player's name in the matching static list in Main, after a
 * permission check. Non-player senders are refused before any list is touched.
 */
package me.OblaRen.BowEffects.Commands;

import me.OblaRen.BowEffects.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginCommands implements CommandExecutor {
	Main plugin;

	public PluginCommands(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-players get a message and true is returned, which tells Bukkit the command was
		// handled.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§3[BowEffects] §6Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("boweffects") && (sender instanceof Player)) {
			// Zero arguments prints the help; an unknown single word, or two or more arguments,
			// sends nothing at all.
			if (args.length == 0) {
				p.sendMessage("§3§lBow Effects Help:");
				p.sendMessage("§6/boweffects explosive - Makes your arrows explosive!");
				p.sendMessage("§6/boweffects teleport - Makes your arrows teleportive!");
				p.sendMessage("§6/boweffects lightning - Creates Lightning!");
			}
			if (args.length == 1) {
				// Each effect branch toggles: an absent name is added and a present one removed,
				// so running the same subcommand twice restores the start state. The three lists
				// are separate, so one player can hold several effects at once.
				if (args[0].equalsIgnoreCase("explosive")) {
					if (p.hasPermission("boweffects.explosive")) {
						if (!Main.explosive.contains(p.getName())) {
							Main.explosive.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3explosive!");
						} else {
							Main.explosive.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3explosive!");
						}
					} else {
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if (args[0].equalsIgnoreCase("teleport")) {
					if (p.hasPermission("boweffects.teleport")) {
						if (!Main.teleportive.contains(p.getName())) {
							Main.teleportive.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3teleportive!");
						} else {
							Main.teleportive.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3teleportive!");
						}
					} else {
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
				if (args[0].equalsIgnoreCase("lightning")) {
					if (p.hasPermission("boweffects.lightning")) {
						if (!Main.lightning.contains(p.getName())) {
							Main.lightning.add(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are now §3Lighty!");
						} else {
							Main.lightning.remove(p.getName());
							p.sendMessage("§3[BowEffects] §6Your arrows are no longer §3Lighty!");
						}
					} else {
						p.sendMessage("§3[BowEffects] §6You don't have permission!");
					}
				}
			}
		}
		// Always true, so Bukkit never shows the usage text for this command.
		return true;
	}

}
