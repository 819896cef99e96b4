package de.selretia.serversystem.funktionen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class HelpBlock implements Listener {
	
	String prefix = "§8[§aServerSystem§8] ";
	
	@EventHandler
	public void onHelp(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Players without the bypass permission lose only the exact "/help"; "/help 2" and "/?"
		// still go through.
		if(!p.hasPermission("serversystem.helpbypass")) {
			if(e.getMessage().equalsIgnoreCase("/help")) {
				p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Rechte§c!");
				e.setCancelled(true);
			}
		} else if(e.getMessage().equalsIgnoreCase("/help")) {
			// Players with the bypass clear any cancellation set earlier by other listeners on
			// their "/help"; other commands keep theirs.
			e.setCancelled(false);
		}
	}

}
