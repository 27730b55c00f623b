// Stand-in for the Minecraft server's scheduler.
package org.bukkit.scheduler;

public interface BukkitScheduler
{
	void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period);
}
