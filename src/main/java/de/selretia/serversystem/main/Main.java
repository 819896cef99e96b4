/*
 * Bukkit plugin entry class that wires the plugin's features into the server when the plugin is
 * enabled. On enable it prints a console banner, registers four event listener objects and binds
 * fifteen command names to executor objects, one new instance each. It also exposes a public
 * static player list as shared state; this class only declares it. On disable it prints a matching
 * banner and nothing more.
 */
package de.selretia.serversystem.main;

import de.selretia.serversystem.funktionen.ChatSystem;
import de.selretia.serversystem.funktionen.FinishCommand;
import de.selretia.serversystem.funktionen.Gms;
import de.selretia.serversystem.funktionen.HelpBlock;
import de.selretia.serversystem.funktionen.HideListener;
import de.selretia.serversystem.funktionen.Invsee;
import de.selretia.serversystem.funktionen.KillListener;
import de.selretia.serversystem.funktionen.Nacht;
import de.selretia.serversystem.funktionen.PluginBlock;
import de.selretia.serversystem.funktionen.PrivateSetHerzen;
import de.selretia.serversystem.funktionen.ReportSystem;
import de.selretia.serversystem.funktionen.ServerSystem;
import de.selretia.serversystem.funktionen.SetHerzen;
import de.selretia.serversystem.funktionen.ShowListener;
import de.selretia.serversystem.funktionen.SpecCommand;
import de.selretia.serversystem.funktionen.TagNacht;
import de.selretia.serversystem.funktionen.TitleBroadcast;
import de.selretia.serversystem.funktionen.TpListener;
import de.selretia.serversystem.funktionen.Trollmodus;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static, so the list lives as long as the class is loaded and any class can reach it as
	 * Main.hidden; ArrayList is unsynchronized and allows duplicate entries.
	 */
	public static ArrayList<Player> hidden = new ArrayList<Player>();

	@Override
	public void onEnable() {
		// The § codes are Minecraft formatting codes: §7 gives grey separator lines and §a gives
		// green text.
		Bukkit.getConsoleSender().sendMessage("§7-------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§aServerSystem was enabled!");
		Bukkit.getConsoleSender().sendMessage("§aServerSystem was coded by ExampleDev!");
		Bukkit.getConsoleSender().sendMessage("§aYT: ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7-------------------------------------");

		// Passing this as the owning plugin ties each listener to this plugin, so Bukkit
		// unregisters them when the plugin is disabled.
		Bukkit.getPluginManager().registerEvents(new Gms(), this);
		Bukkit.getPluginManager().registerEvents(new HelpBlock(), this);
		Bukkit.getPluginManager().registerEvents(new PluginBlock(), this);
		Bukkit.getPluginManager().registerEvents(new ChatSystem(), this);
		// getCommand returns null for a name missing from the plugin descriptor, so each of these
		// names must be declared there, or setExecutor throws and enabling stops.
		getCommand("kill").setExecutor(new KillListener());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("tag").setExecutor(new TagNacht());
		getCommand("nacht").setExecutor(new Nacht());
		getCommand("hide").setExecutor(new HideListener());
		getCommand("show").setExecutor(new ShowListener());
		getCommand("setherzen").setExecutor(new SetHerzen());
		getCommand("psetherzen").setExecutor(new PrivateSetHerzen());
		getCommand("tp").setExecutor(new TpListener());
		getCommand("serversystem").setExecutor(new ServerSystem());
		getCommand("report").setExecutor(new ReportSystem());
		getCommand("spec").setExecutor(new SpecCommand());
		getCommand("finish").setExecutor(new FinishCommand());
		getCommand("bc").setExecutor(new TitleBroadcast());
		getCommand("troll").setExecutor(new Trollmodus());

		
	}

	@Override
	public void onDisable() {
		// §c makes the shutdown lines red, to set them apart from the green startup banner.
		Bukkit.getConsoleSender().sendMessage("§7-------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§cServerSystem was disabled!");
		Bukkit.getConsoleSender().sendMessage("§cServerSystem was coded by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§cYT: ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7-------------------------------------");
		
	}

}
