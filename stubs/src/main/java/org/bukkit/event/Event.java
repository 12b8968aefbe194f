// Stand-in for Bukkit's Event and Cancellable: an event that can be cancelled.
package org.bukkit.event;

public class Event
{
	boolean cancelled;

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
