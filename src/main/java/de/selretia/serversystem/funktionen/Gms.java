/*
 * Handles the gamemode shortcuts /gm 0 to /gm 3 by watching every typed command before the server
 * runs it. Four listeners each compare the whole message, ignoring case, against one fixed text,
 * so "/gm 1 x" or "/gm  1" matches none of them. With the matching right the mode is set and the
 * event cancelled; without it only a refusal is sent.
 */
package de.selretia.serversystem.funktionen;

import de.selretia.serversystem.data.Data;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Gms implements Listener {
	
	/**
	 * Same text as Data.prefix; used only for the success messages.
	 */
	String prefix = "§8[§aServerSystem§8] ";
	
	@EventHandler
	public void onGmeins(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("serversystem.creative")) {
			if (e.getMessage().equalsIgnoreCase("/gm 1")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(prefix + "§7Du bist nun im §cKreativmodus§7!");
				// Cancelling stops the server from handling "/gm 1" itself afterwards.
				e.setCancelled(true);
			}
		} else if (e.getMessage().equalsIgnoreCase("/gm 1")) {
			// The refusal does not cancel the event, so the server still goes on to handle the
			// command.
			p.sendMessage(Data.prefix + Data.noPerm);
		}
		
	}
	
	@EventHandler
	public void onGmnull(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("serversystem.survival")) {
			if (e.getMessage().equalsIgnoreCase("/gm 0")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(prefix + "§7Du bist nun im §cSurvivalmodus§7!");
				e.setCancelled(true);
			}
		} else if (e.getMessage().equalsIgnoreCase("/gm 0")) {
			p.sendMessage(Data.prefix + Data.noPerm);
		}
	}
	
	@EventHandler
	public void onGmzwei(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("serversystem.adventure")) {
			if (e.getMessage().equalsIgnoreCase("/gm 2")) {
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(prefix + "§7Du bist nun im §cAbenteuermodus§7!");
				e.setCancelled(true);
			}
		} else if (e.getMessage().equalsIgnoreCase("/gm 2")) {
			p.sendMessage(Data.prefix + Data.noPerm);
		}
	}
	
	@EventHandler
	public void onGmdrei(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("serversystem.spectator")) {
			if (e.getMessage().equalsIgnoreCase("/gm 3")) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(prefix + "§7Du bist nun im §cZuschauermodus§7!");
				e.setCancelled(true);
			}
		} else if (e.getMessage().equalsIgnoreCase("/gm 3")) {
			p.sendMessage(Data.prefix + Data.noPerm);
		}
	}

}
