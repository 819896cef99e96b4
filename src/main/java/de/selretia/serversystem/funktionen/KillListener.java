/*
 * Kills players for a sender with the kill right: with no argument the sender dies, with one the
 * named online player dies and both sides are told.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillListener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.kill")) {
			if(cmd.getName().equalsIgnoreCase("kill")) {
				// More than one argument only gets the usage hint.
				if(args.length == 0) {
					p.setHealth(0.0D);
					p.sendMessage(Data.prefix + "§eDu hast dich selbst getötet!");
				} else if(args.length == 1) {	
					Player target = p.getServer().getPlayer(args[0]);
					// If no player matches, target is null and setHealth throws first, so neither
					// message is sent and the catch reports the player as offline.
					try {
						target.setHealth(0.0D);
						target.sendMessage(Data.prefix + "§eDu wurdest von "
								+ "§6" + p.getName() + " §egetötet!");
						p.sendMessage(Data.prefix + "§eDu hast " + "§6" + 
								target.getName() + " §egetötet!");
					} catch(NullPointerException e) {
						p.sendMessage(Data.prefix + "§eDieser Spieler ist nicht online!");
					}
				} else {
					p.sendMessage(Data.prefix +"§eBitte benutze: /kill [Spieler]");
				}
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
		
		return true;
	}

}
