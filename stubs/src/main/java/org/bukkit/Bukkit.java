package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit: the server and its online players. */
public final class Bukkit {
	private static Server server;
	static final Map<String, Player> players = new HashMap<>();

	public static Server getServer() {
		return server;
	}

	/**
	 * This allows replacing a server that is already set, unlike Bukkit, which throws.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}
}
