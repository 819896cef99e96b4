/*
 * Sets the sender's world to day, time zero, for a player with the tag right; others get a refusal
 * and the console is turned away.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TagNacht implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.tag")) {
			if(cmd.getName().equalsIgnoreCase("tag")) {
				// Time 0 is the start of the 24000-tick day, at sunrise.
				p.getWorld().setTime(0L);
				p.sendMessage(Data.prefix + "§aDu hast die Zeit auf §cTag §agesetzt!");
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
		
		return true;
	}

}
