/*
 * Teleports a sender with the teleport right to one named online player, then tells both of them.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpListener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("serversystem.teleport")) {
			if(cmd.getName().equalsIgnoreCase("tp")) {
				// Only exactly one argument teleports; two or more get no reply at all.
				if(args.length == 0) {
					p.sendMessage(Data.prefix + "§eBitte benutze: /tp [Spieler]");
				} else if(args.length == 1) {
					try {
						// No matching player leaves target null; the NullPointerException that
						// follows is caught before either message and reported as offline.
						Player target = p.getServer().getPlayer(args[0]);
						p.teleport(target);
						p.sendMessage(Data.prefix + "§aDu hast dich erfolgreich zu "
								+ "§e" + target.getName() + " §ateleportiert!");
						target.sendMessage(Data.prefix + "§aDer Spieler "
								+ "§e" + p.getName() + " §ahat sich zu dir teleportiert!");
					} catch(NullPointerException e) {
						p.sendMessage(Data.prefix + "§eDieser Spieler ist nicht online!");
					}
				}
			}
			} else {
				p.sendMessage(Data.noPerm);
			}
		return true;
	}

}
