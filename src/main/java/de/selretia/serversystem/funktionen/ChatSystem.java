package de.selretia.serversystem.funktionen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatSystem implements Listener{
	
	/**
	 * Only owner and admin permissions get a custom format; everyone else keeps the server's
	 * default chat format.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// Owner is checked first, so a player with both permissions is shown as Owner.
		if (p.hasPermission("serversystem.owner")) {
			// The message is concatenated into the format string itself, so its '%' is doubled
			// to be shown as it was typed.
			e.setFormat("§4Owner " + p.getName() + " §8➟ §4" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission("serversystem.admin")) {
			e.setFormat("§4Admin " + p.getName() + " §7➟ §4" + e.getMessage().replace("%", "%%"));
		}
	}

}
