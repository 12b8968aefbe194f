/*
 * Plugin entry point: on enable it stores the running instance, then registers three event
 * listeners and the boweffects command executor. Three static lists of player names record which
 * effects players have switched on and are shared with the command class.
 */
package me.OblaRen.BowEffects;

import java.util.ArrayList;
import java.util.List;

import me.OblaRen.BowEffects.Commands.PluginCommands;
import me.OblaRen.BowEffects.Listeners.ExplosiveListener;
import me.OblaRen.BowEffects.Listeners.LightningListener;
import me.OblaRen.BowEffects.Listeners.TeleportListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Main instance;
	/**
	 * Held in memory only, keyed by player name; nothing in this class clears them, even in
	 * onDisable.
	 */
	public static List<String> explosive = new ArrayList<String>();
	public static List<String> teleportive = new ArrayList<String>();
	public static List<String> lightning = new ArrayList<String>();

	public static Main getInstance() {
		return instance;
	}

	public void registerListeners() {
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new ExplosiveListener(this), this);
		pm.registerEvents(new LightningListener(this), this);
		pm.registerEvents(new TeleportListener(this), this);
	}

	public void registerCommands() {
		// The command name must be declared in the plugin's plugin.yml for getCommand to find it.
		getCommand("boweffects").setExecutor(new PluginCommands(this));
	}

	@Override
	public void onEnable() {
		System.out.println("[BowEffects] Enabling...");
		instance = this;

		registerListeners();
		registerCommands();
	}

	@Override
	public void onDisable() {
		System.out.println("[BowEffects] Disabling...");
		instance = null;
	}
}
