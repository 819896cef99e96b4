/*
 * Opens another online player's inventory for a sender with the invsee right, with a sound on
 * success; exactly one argument, the player name, is accepted.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {

		// Only a player can open an inventory, so the console is refused before the cast.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if (p.hasPermission("serversystem.invsee")) {
			if(cmd.getName().equalsIgnoreCase("invsee")) {
				// Both zero and more than one argument get the same usage hint.
				if(args.length == 0) {
					p.sendMessage(Data.prefix + "§eBitte benutze: /invsee "
							+ "[Spieler]");
				} else if(args.length == 1) {
					// getPlayer returns null when no online player matches; target.getInventory
					// then throws, and the catch turns that into the offline message before any
					// sound plays.
					Player target = p.getServer().getPlayer(args[0]);
					try {
						p.openInventory(target.getInventory());
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1F);
					} catch(NullPointerException e) {
						p.sendMessage(Data.prefix + "§eDieser Spieler ist nicht online!");
					}
				} else {
					p.sendMessage(Data.prefix + "§eBitte benutze: /invsee "
							+ "[Spieler]");				}
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
	
		return true;
	}

}
