// Stand-in for Bukkit and the Minecraft server, with its start.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, one object serves as server, world and scheduler; getTime counts ticks from start
 * without wrapping at a day, and scheduleSyncRepeatingTask returns no task id.
 */
public class Bukkit implements World, BukkitScheduler
{
	static Bukkit server = new Bukkit();
	static List<Player> players = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();
	long time;

	public static Bukkit getServer()
	{
		return server;
	}

	public static List<Player> getOnlinePlayers()
	{
		return players;
	}

	public static String getServerName()
	{
		return "Stand-in";
	}

	public BukkitScheduler getScheduler()
	{
		return this;
	}

	public List<World> getWorlds()
	{
		return Arrays.asList(this);
	}

	public long getTime()
	{
		return time;
	}

	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period)
	{
		long[] next = {delay};
		tasks.add(() ->
		{
			if (time >= next[0])
			{
				next[0] += period;
				task.run();
			}
		});
	}

	public static void main(String[] args) throws Exception
	{
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.get("main")).newInstance();
		plugin.dataFolder = new File(args[0], description.get("name"));
		for (int i = 2; i < args.length; i++)
		{
			players.add(new Player(args[i]));
		}
		plugin.onEnable();
		while (server.time < 20 * Long.parseLong(args[1]))
		{
			server.time++;
			server.tasks.forEach(Runnable::run);
		}
		plugin.onDisable();
	}
}
