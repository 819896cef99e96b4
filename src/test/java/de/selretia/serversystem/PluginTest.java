/*
 * Loads the built plugin jar into a Mockito-backed server and drives it with simulated typed
 * commands and chat. TestServer holds real online-player, command-map and plugin-manager state.
 * @BeforeAll loads and enables the jar once for the whole class. @BeforeEach rebuilds three mocked
 * players: Admin with every permission, and Nobody and Bob with none. Each test types lines
 * through type or chat, then verifies the calls and messages the plugin made on the mocks.
 */
package de.selretia.serversystem;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.*;

/** Loads target/ServerSystem.jar the way the server does and types lines as players. */
class PluginTest {

	/** The test server; it implements the Collection getOnlinePlayers, which a plain mock can't. */
	abstract static class TestServer implements Server {
		final List<Player> online = new ArrayList<>();
		final Logger logger = Logger.getLogger("test");
		final ConsoleCommandSender console = mock(ConsoleCommandSender.class);
		/**
		 * The map must exist before pm, since field initializers run in order and the plugin
		 * manager is built around it.
		 */
		final SimpleCommandMap map = new SimpleCommandMap(this);
		final SimplePluginManager pm = new SimplePluginManager(this, map);

		@Override public Collection<? extends Player> getOnlinePlayers() { return online; }
		@Override public Logger getLogger() { return logger; }
		@Override public ConsoleCommandSender getConsoleSender() { return console; }
		@Override public PluginManager getPluginManager() { return pm; }
		@Override public PluginCommand getPluginCommand(String name) {
			Command c = map.getCommand(name);
			return c instanceof PluginCommand ? (PluginCommand) c : null;
		}
		@Override public Player getPlayer(String name) {
			return online.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
		}
	}

	static final String PREFIX = "§8[§aServerSystem§8] ";
	static final String NO_PERM = "§cDazu hast du keine Rechte";
	static TestServer server;
	static Plugin plugin;
	final World world = mock(World.class);
	Player admin, nobody, bob;

	@BeforeAll
	static void load() throws Exception {
		// A constructor-calling mock runs the field initializers, so the list, map and manager are
		// real. The overrides run as written, and the Server methods left abstract return Mockito
		// defaults.
		server = mock(TestServer.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
		// Bukkit.setServer accepts a server only once per JVM, which is why loading happens once
		// in a static @BeforeAll.
		Bukkit.setServer(server);
		// Without a registered JavaPluginLoader, the manager has no loader for a .jar file and
		// loadPlugin cannot load it.
		server.pm.registerInterface(JavaPluginLoader.class);
		// The jar must already be built into target before the tests run.
		plugin = server.pm.loadPlugin(new File("target/ServerSystem.jar"));
		server.pm.enablePlugin(plugin);
	}

	@BeforeEach
	void players() {
		// Clearing first limits the online list to exactly these three mocks, so the plugin's
		// loops over online players reach Admin, Nobody and Bob only.
		server.online.clear();
		admin = player("Admin", true);
		nobody = player("Nobody", false);
		bob = player("Bob", false);
	}

	Player player(String name, boolean perms) {
		Player p = mock(Player.class);
		when(p.getName()).thenReturn(name);
		// One flag grants or denies every permission node; tests narrow it per node with further
		// stubbing, as chatFormatByRank does for Bob.
		when(p.hasPermission(anyString())).thenReturn(perms);
		when(p.getServer()).thenReturn(server);
		// All players share the test's single world mock, so time changes are verified on it
		// directly.
		when(p.getWorld()).thenReturn(world);
		server.online.add(p);
		return p;
	}

	/** A typed line: the preprocess event, then, unless cancelled, the dispatch. Returns whether it was cancelled. */
	static boolean type(Player p, String line) {
		PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, line);
		server.pm.callEvent(e);
		if (!e.isCancelled()) {
			// substring(1) drops the leading slash, because the command map takes bare lines; for
			// example, "/spec Bob" dispatches "spec Bob".
			server.map.dispatch(p, line.substring(1));
		}
		return e.isCancelled();
	}

	static String chat(Player p, String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(true, p, message, new HashSet<>());
		server.pm.callEvent(e);
		// Renders the listener's format with the name as argument 1 and the message as argument 2.
		// Because the message is an argument, a % in it, as in "100%", is not read as a format
		// code.
		return String.format(e.getFormat(), p.getName(), e.getMessage());
	}

	@Test
	void enableAndDisable() {
		verify(server.console).sendMessage("§aServerSystem was enabled!");
		server.pm.disablePlugin(plugin);
		verify(server.console).sendMessage("§cServerSystem was disabled!");
		// Re-enabling restores the shared plugin, so later tests still find its commands and
		// listeners active.
		server.pm.enablePlugin(plugin);
		assertTrue(plugin.isEnabled());
	}

	@Test
	void gameModesAreCancelledSoTheServerDoesNotRunThem() {
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		for (int i = 0; i < 4; i++) {
			// The typed number indexes modes, so "/gm 1" must set CREATIVE, and the event must
			// come back cancelled.
			assertTrue(type(admin, "/gm " + i));
			verify(admin).setGameMode(modes[i]);
		}
		verify(admin).sendMessage(PREFIX + "§7Du bist nun im §cKreativmodus§7!");
		type(nobody, "/gm 1");
		verify(nobody).sendMessage(PREFIX + NO_PERM);
		verify(nobody, never()).setGameMode(any());
	}

	@Test
	void helpAndPluginListRefusedWithoutBypass() {
		for (String line : new String[] {"/help", "/pl", "/PLUGINS"}) {
			assertTrue(type(nobody, line));
		}
		verify(nobody, times(3)).sendMessage(PREFIX + "§7Dazu hast du §ckeine §7Rechte§c!");
		assertFalse(type(admin, "/help"));
		assertFalse(type(admin, "/pl"));
		// Admin's /pl is not cancelled, so it reaches the server's own plugins command, which
		// lists the one loaded plugin.
		verify(admin).sendMessage(startsWith("Plugins (1): "));
	}

	@Test
	void chatFormatByRank() {
		when(bob.hasPermission("serversystem.admin")).thenReturn(true);
		// Admin holds every permission and gets the Owner format; Bob holds only
		// serversystem.admin, and Nobody keeps the default format.
		assertEquals("§4Owner Admin §8➟ §4100%", chat(admin, "100%"));
		assertEquals("§4Admin Bob §7➟ §4hi", chat(bob, "hi"));
		assertEquals("<Nobody> hi", chat(nobody, "hi"));
	}

	@Test
	void kill() {
		type(admin, "/kill");
		verify(admin).setHealth(0.0D);
		type(admin, "/kill bob");
		verify(bob).setHealth(0.0D);
		verify(bob).sendMessage(PREFIX + "§eDu wurdest von §6Admin §egetötet!");
	}

	@Test
	void invseeOpensTheTargetsInventory() {
		PlayerInventory inventory = mock(PlayerInventory.class);
		when(bob.getInventory()).thenReturn(inventory);
		type(admin, "/invsee Bob");
		verify(admin).openInventory(inventory);
	}

	@Test
	void dayAndNight() {
		type(admin, "/tag");
		verify(world).setTime(0L);
		type(admin, "/nacht");
		verify(world).setTime(14000L);
	}

	@Test
	void heartsForAllOrForTheSender() {
		type(admin, "/setherzen 3");
		// Hearts are doubled into health-scale points: 3 hearts become 6, and 5 become 10.
		verify(bob).setHealthScale(6);
		type(admin, "/psetherzen 5");
		verify(admin).setHealthScale(10);
		// The p-prefixed variant changes only the sender, so Bob keeps the earlier scale.
		verify(bob, never()).setHealthScale(10);
	}

	@Test
	void teleportToAPlayer() {
		type(admin, "/tp Bob");
		verify(admin).teleport(bob);
		verify(bob).sendMessage(PREFIX + "§aDer Spieler §eAdmin §ahat sich zu dir teleportiert!");
	}

	@Test
	void serverSystemInfo() {
		type(nobody, "/serversystem");
		verify(nobody).sendMessage(PREFIX + "§aVersion: 1.0");
	}

	@Test
	void reportSpecAndFinish() {
		type(nobody, "/report Bob Hacks");
		verify(nobody).sendMessage(PREFIX + "§eDu hast den Spieler §6Bob §eerfolgreich wegen §6Hacks §ereportet!");
		verify(admin).sendMessage(PREFIX + "§eDer Spieler §6Bob §ewegen §6Hacks §ereportet!");
		type(nobody, "/report Bob Fly Hacks");
		verify(admin).sendMessage(PREFIX + "§eDer Spieler §6Bob §ewegen §6Fly Hacks §ereportet!");
		// Bob lacks the reports permission, so the staff notice reaches Admin only.
		verify(bob, never()).sendMessage(PREFIX + "§eDer Spieler §6Bob §ewegen §6Hacks §ereportet!");
		type(admin, "/spec Bob");
		verify(admin).setGameMode(GameMode.SPECTATOR);
		verify(admin).teleport(bob);
		type(admin, "/finish");
		verify(admin).setHealth(0.0D);
		verify(admin).setGameMode(GameMode.SURVIVAL);
	}

	@Test
	void broadcastReachesEveryone() {
		type(admin, "/bc Hallo");
		// The console mock answers false by default; granting it every permission lets the second
		// broadcast through.
		when(server.console.hasPermission(anyString())).thenReturn(true);
		server.map.dispatch(server.console, "bc Hallo Welt");
		for (Player p : server.online) {
			verify(p).sendMessage(PREFIX + "Hallo");
			verify(p).sendMessage(PREFIX + "Hallo Welt");
		}
	}

	@Test
	void consoleIsToldThatOnlyPlayersCanRunTheOtherCommands() {
		String[] lines = {"kill", "invsee Bob", "tag", "nacht", "hide", "show", "setherzen 3", "psetherzen 3",
				"tp Bob", "serversystem", "report Bob Hacks", "spec Bob", "finish", "troll"};
		for (String line : lines) {
			server.map.dispatch(server.console, line);
		}
		// Each of the 14 lines must produce the player-only message exactly once.
		verify(server.console, times(lines.length)).sendMessage(PREFIX + "§cDiesen Befehl können nur Spieler ausführen!");
	}

	@Test
	void trollModeToggles() {
		type(admin, "/troll");
		type(admin, "/troll");
		verify(admin).sendMessage(PREFIX + "§eDer Trollmodus wurde §aaktiviert§e!");
		verify(admin).sendMessage(PREFIX + "§eDer Trollmodus wurde §cdeaktiviert!");
	}

	@Test
	void hideAndShow() {
		type(admin, "/hide");
		verify(bob).hidePlayer(admin);
		type(admin, "/show");
		verify(bob).showPlayer(admin);
	}

	@Test
	void refusedWithoutPermission() {
		String[] lines = {"/kill", "/invsee Bob", "/tag", "/nacht", "/hide", "/show", "/setherzen 3",
				"/psetherzen 3", "/tp Bob", "/bc Hallo", "/spec Bob"};
		for (String line : lines) {
			type(nobody, line);
		}
		// NO_PERM is matched without the prefix, because the executors send Data.noPerm bare.
		verify(nobody, times(lines.length)).sendMessage(NO_PERM);
		verify(world, never()).setTime(anyLong());
		verify(bob, never()).hidePlayer(nobody);
		verify(bob, never()).teleport(any(Player.class));
	}

	@Test
	void playerNotOnline() {
		for (String line : new String[] {"/kill Carl", "/invsee Carl", "/tp Carl", "/report Carl Hacks", "/spec Carl"}) {
			type(admin, line);
		}
		// Carl is never in the online list, so getPlayer returns null for every line.
		verify(admin, times(5)).sendMessage(PREFIX + "§eDieser Spieler ist nicht online!");
		// The spec command checks the target before switching mode, so no game mode is set.
		verify(admin, never()).setGameMode(any());
	}

	@Test
	void wrongNumberOfArguments() {
		type(admin, "/kill Bob Carl");
		type(admin, "/invsee");
		type(admin, "/report Bob");
		type(admin, "/spec");
		verify(admin).sendMessage(PREFIX + "§eBitte benutze: /kill [Spieler]");
		verify(admin).sendMessage(PREFIX + "§eBitte benutze: /invsee [Spieler]");
		verify(admin).sendMessage(PREFIX + "§eBitte benutze: /report [Spieler] [Grund]");
		verify(admin).sendMessage(PREFIX + "§eBitte benutze: /spec [Spieler]");
		verify(bob, never()).setHealth(anyDouble());
	}

	@Test
	void heartsNeedANumber() {
		type(admin, "/setherzen drei");
		type(admin, "/psetherzen drei");
		// Both variants reject a non-numeric count the same way and leave the health scale
		// untouched.
		verify(admin, times(2)).sendMessage(PREFIX + "§aDu musst eine Zahl angeben!");
		verify(admin, never()).setHealthScale(anyDouble());
	}
}
