/*
 * Lets a sender with its right change how many hearts their own health bar shows, by setting the
 * health scale from one number argument.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PrivateSetHerzen implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
	
	// NumberFormatException is a subclass of IllegalArgumentException, so it must stay the first
	// catch or the wrong message would be sent.
	try {
		if(p.hasPermission("serversystem.privatesetherzen")) {
			if (cmd.getName().equalsIgnoreCase("psetherzen")) {
				// More than one argument falls through every branch and gets no reply.
				if (args.length == 0) {
					p.sendMessage(Data.prefix + "§aBitte benutze: /"
							+ "psetherzen [Zahl]");
				} else if (args.length == 1) {
					int herzen = Integer.parseInt(args[0]);
					// The scale counts half hearts, so "5" gives a scale of 10.
					p.setHealthScale(herzen * 2);
					p.sendMessage(Data.prefix + "§aDu hast nun eine"
							+ " maximale Herzenanzahl von §c" + herzen
							+ " §aHerzen!");
					p.playSound(p.getLocation(), Sound.ENDERMAN_DEATH, 1F,
							1F);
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
