// Stand-in for Bukkit's PluginCommand: a command from plugin.yml, handed to its executor.
package org.bukkit.command;

public class Command
{
	String name;
	CommandExecutor executor;

	public Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/**
	 * The executor's result is ignored here. Bukkit's PluginCommand also checks the command's
	 * permission first and sends the usage message when the executor returns false.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		executor.onCommand(sender, this, label, args);
	}
}
