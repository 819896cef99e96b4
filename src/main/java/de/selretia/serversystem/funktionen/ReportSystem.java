/*
 * Lets any player report an online player with a reason: the reporter gets a confirmation, then
 * each online player holding the reports right gets a framed notice that points to /spec and
 * /finish. No right is needed to send a report.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportSystem implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("report")) {
			// Zero or one argument gets only the usage hint, since a name and a reason are both
			// needed.
			if(args.length == 0) {
				p.sendMessage(Data.prefix + "§eBitte benutze: /report "
						+ "[Spieler] [Grund]");
			}
			if(args.length == 1) {
				p.sendMessage(Data.prefix + "§eBitte benutze: /report "
						+ "[Spieler] [Grund]");
			}
			// Every word after the name becomes the reason.
			if(args.length >= 2) {
				// For "/report Max spam im Chat", args[0] is "Max" and grund becomes "spam im
				// Chat".
				String grund = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				Player target = p.getServer().getPlayer(args[0]);
				// Returning early here keeps target non-null in the broadcast below.
				if(target == null) {
					p.sendMessage(Data.prefix + "§eDieser Spieler ist nicht online!");
					// Returning false also makes Bukkit show the command's usage after the
					// message.
					return false;
				}
			
				p.sendMessage(Data.prefix + "§eDu hast den Spieler "
						+ "§6" + target.getName() + " §eerfolgreich wegen "
						+ "§6" + grund + " §ereportet!");
			
				// The reporter receives the notice too if they hold the reports right.
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("serversystem.reports")) {
						all.sendMessage(Data.prefix + "§7--------- §eReport §7--------");
						all.sendMessage(Data.prefix + "§eDer Spieler §6" + target.getName()
								+ " §ewegen §6" + grund + " §ereportet!");
						all.sendMessage(Data.prefix + "§eNutze: /spec [Spieler], "
								+ "um den Report anzunehmen!");
						all.sendMessage(Data.prefix + "§eNutze: /finish, um den "
								+ "Report abzuschließen!");
						all.sendMessage(Data.prefix + "§7--------- §eReport §7--------");
					}
				}

			}
		}
		return true;
	}

}
