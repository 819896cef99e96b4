/*
 * Toggles a per-player troll mode for holders of the troll right by adding or removing the sender
 * in a shared static list.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Trollmodus implements CommandExecutor {
	
	/**
	 * Static and public, so other classes can read who is in troll mode; it holds Player objects,
	 * not names.
	 */
	public static ArrayList<Player> troll = new ArrayList<Player>();
	public static ArrayList<Player> tp = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		if(p.hasPermission("serversystem.troll")) {
			if(cmd.getName().equalsIgnoreCase("troll")) {	
				
				// contains decides the toggle: a listed player is removed, any other is added.
				if(troll.contains(p)) {
					troll.remove(p);
					p.sendMessage(Data.prefix + "§eDer Trollmodus wurde §cdeaktiviert!");
				} else {
				p.sendMessage(Data.prefix + "§eDer Trollmodus wurde §aaktiviert§e!");
				troll.add(p);
			}
		}
	}
		return true;
	}

}
