/*
 * Makes a player sender invisible: with the hide permission, each online player, the sender
 * included, hides the sender, and the sender is added to Main.hidden; without it the sender gets
 * the no-permission text.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;
import de.selretia.serversystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HideListener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			// Bukkit answers a false return by also sending the command's usage text, if
			// plugin.yml defines one.
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.hide")) {
			if(cmd.getName().equalsIgnoreCase("hide")) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.hidePlayer(p);
				}
				Main.hidden.add(p);
				p.sendMessage(Data.prefix + "§aDu bist nun unsichtbar!");
			}
		} else {
			// Data.noPerm goes out without Data.prefix, unlike the other replies.
			p.sendMessage(Data.noPerm);
		}
		
		return true;
	}

}
