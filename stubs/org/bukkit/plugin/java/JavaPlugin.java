// Stand-in for Bukkit's plugin base class and its configuration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, config paths match only top-level keys, not dotted nesting, and bundled defaults
 * apply only after copyDefaults(true); otherwise missing keys give 0 or an empty list.
 */
public abstract class JavaPlugin
{
	public File dataFolder;
	Config config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger()
	{
		return Logger.getLogger(dataFolder.getName());
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public Bukkit getServer()
	{
		return Bukkit.getServer();
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		try
		{
			if (!file.exists())
			{
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Config getConfig()
	{
		if (config == null)
		{
			config = new Config();
			try
			{
				config.values = new Yaml().load(new FileInputStream(new File(dataFolder, "config.yml")));
			}
			catch (IOException e)
			{
				config.values = new HashMap<>();
			}
		}
		return config;
	}

	public class Config
	{
		Map<String, Object> values;

		public Config options()
		{
			return this;
		}

		public void copyDefaults(boolean copy)
		{
			if (copy)
			{
				Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
				defaults.forEach(values::putIfAbsent);
			}
		}

		public List<String> getStringList(String path)
		{
			return (List<String>)values.getOrDefault(path, new ArrayList<>());
		}

		public int getInt(String path)
		{
			return ((Number)values.getOrDefault(path, 0)).intValue();
		}
	}
}
