/*
 * Lets a player with the reports permission watch another online player: with exactly one argument
 * naming an online player, the sender switches to spectator mode and is teleported to that player.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpecCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		// Accepts a report; /finish closes it again.
		if(p.hasPermission("serversystem.reports")) {
			if(cmd.getName().equalsIgnoreCase("spec")) {
				if(args.length == 1) {
					// An unknown or offline name yields null.
					Player target = p.getServer().getPlayer(args[0]);
					if(target == null) {
						p.sendMessage(Data.prefix + "§eDieser Spieler ist nicht online!");
						return false;
					}
					// The mode changes only after the target lookup succeeds, so a failed lookup
					// leaves the sender as they were.
					p.setGameMode(GameMode.SPECTATOR);
					p.teleport(target);
					p.sendMessage(Data.prefix + "§eDu beobachtest nun §6"
							+ target.getName() + "§e!");
				} else {
					p.sendMessage(Data.prefix + "§eBitte benutze: /spec [Spieler]");
				}
			}
		} else {
			p.sendMessage(Data.noPerm);
		}
		
		return true;
	}

}
