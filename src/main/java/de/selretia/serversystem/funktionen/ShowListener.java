/*
 * Reverses the hide command: for a player with the show permission, each online player shows the
 * sender again and the sender is removed from Main.hidden; other players get the no-permission
 * text, and console senders get the player-only message.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;
import de.selretia.serversystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShowListener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.show")) {
			if(cmd.getName().equalsIgnoreCase("show")) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					// Runs even if the sender was never hidden, so a repeated /show just shows
					// them again.
					all.showPlayer(p);
				}
				Main.hidden.remove(p);
				p.sendMessage(Data.prefix + "§aDu bist nun wieder sichtbar!");
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
		
		return true;
	}

}
