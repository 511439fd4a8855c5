/*
 * Declares only five of the methods that Bukkit's Plugin interface has.
 */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's Plugin. */
public interface Plugin {
	String getName();

	void onEnable();

	FileConfiguration getConfig();

	void saveConfig();

	void saveDefaultConfig();
}
