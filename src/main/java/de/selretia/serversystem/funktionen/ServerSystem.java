/*
 * Answers the serversystem command for any player, no right needed, with a framed block of fixed
 * plugin details and a level-up sound.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerSystem implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + Data.noPlayer);
			return false;
		}
		Player p = (Player) sender;
		
		// With the name check, nothing is shown if this executor is bound to another command; true
		// is still returned.
		if(cmd.getName().equalsIgnoreCase("serversystem")) {
			p.sendMessage(Data.prefix + "§7--------------------------");
			p.sendMessage(Data.prefix + "§aName: §6ServerSystem");
			p.sendMessage(Data.prefix + "§aAuthor: ExampleDev");
			p.sendMessage(Data.prefix + "§aVersion: 1.0");
			p.sendMessage(Data.prefix + "§7--------------------------");
			
			// The sound plays at the player's own location.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		}
		
		return true;
	}

}
