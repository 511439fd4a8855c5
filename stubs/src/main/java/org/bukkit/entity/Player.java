package org.bukkit.entity;

import java.util.List;

/** Stand-in for Bukkit's Player: what it is sent is printed. */
public class Player {
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the names listed at join count, while Bukkit also honours ops and permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
