/*
 * Cancels the exact /pl and /plugins lines before the server runs them for any player lacking the
 * plugin-bypass permission, and sends a refusal instead.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PluginBlock implements Listener {
	
	@EventHandler
	public void onPlugins(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Like HelpBlock for /help: only the exact "/pl" and "/plugins" are refused.
		if(!p.hasPermission("serversystem.pluginbypass")) {
			if(e.getMessage().equalsIgnoreCase("/pl") || e.getMessage().equalsIgnoreCase("/plugins")) {
				p.sendMessage(Data.prefix + "§7Dazu hast du §ckeine §7Rechte§c!");
				// Cancelling the preprocess event keeps the server from dispatching the command at
				// all.
				e.setCancelled(true);
			}
		}
	}

}
