/*
 * Closes a report for staff with the reports right: the sender is killed, shown to themselves,
 * switched to survival and told the report is done.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FinishCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			// Returning false makes Bukkit also print the command's usage to the non-player
			// sender.
			return false;
		}
		Player p = (Player) sender;
		
		// Without the right nothing is sent at all.
		if (p.hasPermission("serversystem.reports")) {
			if (cmd.getName().equalsIgnoreCase("finish")) {
				p.setHealth(0.0D);	
				p.showPlayer(p);
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Data.prefix + "§eDu hast den Report erfolgreich abgeschlossen!");
				
		 }
		}
		// Returning true keeps Bukkit from printing the command's usage text after the reply.
		return true;
	}

}
