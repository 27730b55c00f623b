// Stand-in for a world of the Minecraft server.
package org.bukkit;

public interface World
{
	long getTime();
}
