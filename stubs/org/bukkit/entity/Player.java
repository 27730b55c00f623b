// Stand-in for an online player: prints what it is sent.
package org.bukkit.entity;

public class Player
{
	String name;

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message);
	}
}
