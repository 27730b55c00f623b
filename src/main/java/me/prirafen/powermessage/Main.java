package me.prirafen.powermessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin
{
	//Define some standard variables
	public Logger log;
	
	@Override
	public void onEnable()
	{
		//Make log logger
		log = getLogger();
		// Say that the plugin has enabled
		log.info("Enabled");
		//Save the default config if none exists
		saveDefaultConfig();
		//If config does not exist...
		if (!(new File(getDataFolder(),"config.yml")).exists()) 
        {
			getConfig().options().copyDefaults(true);
        }
		//Get config values
		messages = getConfig().getStringList("messages");
		// Last valid index; -1 for an empty list, which the task returns early on.
		messagesLength = messages.size() - 1;
		delay = getConfig().getInt("delay");
		
		//Some debugging lines to check if config has loaded
		System.out.println();
		System.out.println(delay);
		System.out.println(messages);
		if (!messages.isEmpty())
		{
			System.out.println(messages.get(messagesLength));
		}
		System.out.println();
		
		//Start timers and loop function
		run();
		
	}
	
	@Override
	public void onDisable()
	{
	    // Say that the plugin has been disabled
		log.info("Disabled");
	}
	
	public void run()
	{
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		scheduler.scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				if (messages.isEmpty())
				{
					return;
				}
				// index starts at -1, so the first tick sends message 0; after the last entry it
				// wraps to 0.
				if (index >= messagesLength)
				{
					index = 0;
				}
				else
				{
					index = index + 1;
				}
				for (Player p : Bukkit.getOnlinePlayers())
				{
					p.sendMessage(parseMessage(messages.get(index), p));
				}
			}
			
			private String parseMessage(String message, Player player)
			{
				// Time always comes from the first loaded world.
				World world = Main.this.getServer().getWorlds().get(0);
			    long time = world.getTime();
			    // Clock reading at 1000 ticks per hour, shifted 6 hours; time 18500 gives hour
			    // (18+6)%24 = 0 and min 60*500/1000 = 30, shown "0:30".
			    int hour = (int)((time / 1000L + 6L) % 24L);
			    int min = (int)(60L * (time % 1000L) / 1000L);
				
			    message = message.replaceAll("&", "§");
			    message = message.replaceAll("%server_name%", Bukkit.getServerName());
				message = message.replaceAll("%player%", player.getName());
				message = message.replaceAll("%time%", String.format("%d:%02d", hour, min));
				return message;
			}
		}, delay*20L, delay*20L);
	}
	
	public List<String> messages = new ArrayList<String>();
	public int delay=60, messagesLength, index=-1;
}
