/*
 * Sends a prefixed chat message to every online player; the sender needs the titlebroadcast right
 * and at least one word.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TitleBroadcast implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("serversystem.titlebroadcast")) {
			// The console may broadcast too; every word of the message is broadcast.
			if(cmd.getName().equalsIgnoreCase("bc")) {
				if(args.length == 0) {
					sender.sendMessage(Data.prefix + "§eBitte benutze: /bc [Naricht]");
				} else {
					// "/bc Hallo alle" gives "Hallo alle", which goes to each player's chat with
					// the shared prefix in front.
					String naricht = String.join(" ", args);
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(Data.prefix + naricht);
					}
				}
		}
		} else {
			sender.sendMessage(Data.noPerm);
		}
		return true;
	}
	
}
