// Stand-in for the Bukkit server: loads one plug-in through its plugin.yml and plays a player named Steve from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Server
{
	PluginManager pluginManager = new PluginManager();
	World world = new World();
	Player steve = new Player("Steve");
	CommandSender console = message -> System.out.println(message.replaceAll("\u00a7.", ""));
	JavaPlugin plugin;

	public Server(File pluginsFolder, URL source) throws Exception
	{
		steve.world = world;
		steve.location = new Location(0, 64, 0);
		plugin = JavaPlugin.load(this, pluginsFolder, source);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"), new File(args[0]).toURI().toURL());
		System.out.println("Steve is in the world. Type /boweffects [effect], op, deop, shoot [Zombie|Skeleton|Spider|PigZombie|Player], quit, stop, or a console command.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line = in.readLine();
		while(line != null && !line.trim().equals("stop"))
		{
			server.handle(line.trim());
			line = in.readLine();
		}
		server.handle("stop");
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void handle(String line)
	{
		String[] words = line.split(" +");
		if(line.startsWith("/"))
		{
			command(steve, line.substring(1).split(" +"));
		}
		else if(line.equals("op") || line.equals("deop"))
		{
			steve.setOp(line.equals("op"));
			System.out.println("Steve is " + (line.equals("op") ? "now" : "no longer") + " an operator");
		}
		else if(words[0].equals("shoot"))
		{
			shoot(words.length > 1 ? words[1] : null);
		}
		else if(line.equals("quit"))
		{
			System.out.println("Steve left the game");
			pluginManager.callEvent(new PlayerQuitEvent(steve));
		}
		else if(line.equals("stop"))
		{
			plugin.onDisable();
		}
		else
		{
			command(console, words);
		}
	}

	void command(CommandSender sender, String[] words)
	{
		Command command = plugin.getCommand(words[0]);
		if(command == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	void shoot(String type)
	{
		LivingEntity target = type == null ? null : spawn(type);
		if(type != null && target == null)
		{
			System.out.println("Unknown target: " + type);
			return;
		}
		Arrow arrow = new Arrow();
		arrow.world = world;
		// The landing spot is fixed at five blocks along z and height 64, and the velocity never
		// moves it, unlike Bukkit, where the arrow flies and falls.
		arrow.location = new Location(steve.location.x, 64, steve.location.z + 5);
		arrow.shooter = steve;
		arrow.velocity = new Vector(0, 0.5, 3);
		System.out.println("Steve shoots an arrow");
		// The cancelled flag is never read here, so a cancelled shot still hits and lands, unlike
		// Bukkit, where cancelling this event stops the shot.
		pluginManager.callEvent(new EntityShootBowEvent(steve, arrow));
		if(arrow.removed)
		{
			return;
		}
		if(target != null)
		{
			target.world = world;
			target.location = arrow.location;
			System.out.println("The arrow hits " + target + " at " + arrow.location);
			pluginManager.callEvent(new EntityDamageByEntityEvent(arrow, target));
		}
		System.out.println("The arrow lands at " + arrow.location);
		pluginManager.callEvent(new ProjectileHitEvent(arrow));
	}

	LivingEntity spawn(String type)
	{
		switch(type)
		{
			case "Zombie": return new Zombie();
			case "Skeleton": return new Skeleton();
			case "Spider": return new Spider();
			case "PigZombie": return new PigZombie();
			case "Player": return new Player("Alex");
			default: return null;
		}
	}
}
