// Stand-in for Bukkit's FileConfiguration: a config.yml file over the plug-in's defaults, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	Map<String, Object> defaults;
	Map<String, Object> values = new LinkedHashMap<String, Object>();
	File file;
	boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file)
	{
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		if(!file.exists()){return;}
		try(Reader in = new FileReader(file, StandardCharsets.UTF_8))
		{
			values = new Yaml().load(in);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns the configuration itself, whereas Bukkit returns a separate options object whose
	 * copyDefaults returns that object for chaining.
	 */
	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean value)
	{
		copyDefaults = value;
	}

	public int getInt(String path)
	{
		Object value = merge(defaults, values);
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file, StandardCharsets.UTF_8))
		{
			new Yaml(options).dump(copyDefaults ? merge(defaults, values) : values, out);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over)
	{
		Map<String, Object> merged = new LinkedHashMap<String, Object>(base);
		for(Map.Entry<String, Object> entry : over.entrySet())
		{
			Object old = merged.get(entry.getKey());
			boolean maps = old instanceof Map && entry.getValue() instanceof Map;
			merged.put(entry.getKey(), maps ? merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue()) : entry.getValue());
		}
		return merged;
	}
}
