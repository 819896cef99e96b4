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
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.titlebroadcast")) {
			// Only the first word is broadcast; a message with more than one word matches no
			// branch and is silently dropped.
			if(cmd.getName().equalsIgnoreCase("bc")) {
				if(args.length == 0) {
					p.sendMessage(Data.prefix + "§eBitte benutze: /bc [Naricht]");
				} else if(args.length == 1) {
					String naricht = args[0];
					for(Player all : Bukkit.getOnlinePlayers()) {
						// The text goes out without checks, so § colour codes typed by the sender
						// show in everyone's chat.
						all.sendMessage(Data.prefix + naricht);
					}
				}
		}
		} else {
			p.sendMessage(Data.noPerm);
		}
		return false;
	}
	
}
