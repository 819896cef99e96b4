/*
 * Shared chat text: the colored prefix put before replies and the two refusal messages.
 */
package de.selretia.serversystem.data;

public class Data {
	
	public static String prefix = "§8[§aServerSystem§8] ";
	public static String noPerm = "§cDazu hast du keine Rechte";
	public static String noPlayer = "§cDiesen Befehl können nur Spieler ausführen!";
	
	

}
