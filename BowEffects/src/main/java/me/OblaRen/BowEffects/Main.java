/*
 * Plugin entry point that keeps one static list of player names per bow effect and wires up the
 * command executor and nine listeners. The command toggles names in these lists and each listener
 * checks them when an arrow is shot or lands. The lists are the only state the two sides share.
 * onEnable loads the config, records the instance, and then registers the listeners and the
 * command.
 */
package me.OblaRen.BowEffects;

import java.util.ArrayList;
import java.util.List;

import me.OblaRen.BowEffects.Commands.PluginCommands;
import me.OblaRen.BowEffects.Listeners.BlindListener;
import me.OblaRen.BowEffects.Listeners.ExplosiveListener;
import me.OblaRen.BowEffects.Listeners.FireballListener;
import me.OblaRen.BowEffects.Listeners.FreezeListener;
import me.OblaRen.BowEffects.Listeners.GlowListener;
import me.OblaRen.BowEffects.Listeners.LightningListener;
import me.OblaRen.BowEffects.Listeners.PoisonListener;
import me.OblaRen.BowEffects.Listeners.SkullListener;
import me.OblaRen.BowEffects.Listeners.TeleportListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Set in onEnable and cleared in onDisable, so getInstance returns null outside that window.
	 */
	private static Main instance;
	/**
	 * Keyed by player name, and each contains or remove call scans the list, so its cost grows
	 * with the number of players who toggled that effect.
	 */
	public static List<String> explosive = new ArrayList<String>();
	public static List<String> teleportive = new ArrayList<String>();
	public static List<String> lightning = new ArrayList<String>();
	public static List<String> poison = new ArrayList<String>();
	public static List<String> blind = new ArrayList<String>();
	public static List<String> freeze = new ArrayList<String>();
	public static List<String> fireball = new ArrayList<String>();
	public static List<String> wither = new ArrayList<String>();
	public static List<String> glow = new ArrayList<String>();

	public static Main getInstance()
	{
		 return instance;
	}

	public void registerListeners()
	{
		PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(new BlindListener(this), this);
		pm.registerEvents(new ExplosiveListener(this), this);
		pm.registerEvents(new FireballListener(this), this);
		pm.registerEvents(new FreezeListener(this), this);
		pm.registerEvents(new GlowListener(this), this);
		pm.registerEvents(new LightningListener(this), this);
		pm.registerEvents(new PoisonListener(this), this);
		pm.registerEvents(new SkullListener(this), this);
		pm.registerEvents(new TeleportListener(this), this);
	}
	
	public void registerCommands()
	{
		// getCommand returns null if "boweffects" is not declared in plugin.yml, and then this
		// line throws.
		getCommand("boweffects").setExecutor(new PluginCommands(this));
	}

	public void onEnable()
	{
		// Loading the config first means defaults are in place before any listener reads a
		// duration key.
		loadConfig();
		instance = this;
		this.registerListeners();
		this.registerCommands();
		System.out.println("[BowEffects] Enabling...");
	}

	public void onDisable() 
	{
		System.out.println("[BowEffects] Disabling...");
		instance = null;
	}
	
	private void loadConfig()
	{
		FileConfiguration cfg = getConfig();
		// copyDefaults merges the defaults from the bundled config.yml into the loaded config, and
		// saveConfig writes the result to the plugin folder so missing keys appear there.
		cfg.options().copyDefaults(true);
		saveConfig();
	}
}
