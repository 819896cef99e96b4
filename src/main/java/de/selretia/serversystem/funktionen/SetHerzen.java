/*
 * Sets the shown heart count for every online player at once, including the sender, when the
 * sender holds the public setherzen right and gives one number.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHerzen implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
	
	try {
		if(p.hasPermission("serversystem.setherzenpublic")) {
			if(cmd.getName().equalsIgnoreCase("setherzen")) {
				if(args.length == 0) {
					p.sendMessage(Data.prefix + "§aBitte benutze: /setherzen "
							+ "[Zahl]");
				} else if(args.length == 1) {
					// Parsing comes before the loop, so a non-number changes no one and lands in
					// the first catch.
					int herzen = Integer.parseInt(args[0]);
					for(Player all : Bukkit.getOnlinePlayers()) {
						// Each heart is two scale points, so "10" gives 20; with zero the first
						// player in the loop throws, so no one is changed.
						all.setHealthScale(herzen * 2);
						all.sendMessage(Data.prefix + "§aIhr habt nun eine maximale"
								+ " Herzenanzahl von §c" + herzen + " §aHerzen!");
						all.playSound(all.getLocation(), Sound.ENDERMAN_DEATH, 1F, 1F);
					}
				}
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
	} catch (NumberFormatException e) {
		p.sendMessage(Data.prefix + "§aDu musst eine Zahl angeben!");
	} catch (IllegalArgumentException e) {
		// setHealthScale refuses a scale of zero or less.
		p.sendMessage(Data.prefix + "§aDie Zahl muss größer als 0 sein!");
	}
		
		return true;
	}

}
