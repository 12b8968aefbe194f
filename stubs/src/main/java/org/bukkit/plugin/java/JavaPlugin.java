// Stand-in for Bukkit's JavaPlugin and its loader: creates a plug-in's main class from its plugin.yml and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	Server server;
	File dataFolder;
	Map<String, Command> commands = new HashMap<String, Command>();
	FileConfiguration config;

	public static JavaPlugin load(Server server, File pluginsFolder, URL source) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {source}, Server.class.getClassLoader());
		Map<String, Object> description;
		// Only main, name and commands are read from plugin.yml; Bukkit also requires and checks
		// other fields, such as version.
		try(InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		return plugin;
	}

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig()
	{
		getConfig().save();
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
