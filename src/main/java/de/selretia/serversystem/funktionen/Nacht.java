/*
 * Sets the sender's world to night for holders of the nacht right; others get a refusal and the
 * console is turned away.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nacht implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Data.prefix + Data.noPlayer);
				return false;
			}
			Player p = (Player) sender;
	
			if(p.hasPermission("serversystem.nacht")) {
				if(cmd.getName().equalsIgnoreCase("nacht")) {
					// World time counts ticks in a 24000-tick day; 14000 lies in the night part,
					// after sunset.
					p.getWorld().setTime(14000L);
				}
				p.sendMessage(Data.prefix + "§aDu hast die Zeit §aauf §cNacht §agestellt!");
			} else {
				p.sendMessage(Data.noPerm);
			}
		
		return true;
	}

}
