package me.br456.GemManagerCustomizer;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Keeps the plugin's config.yml, written from the jar's default when absent.
 */
public class SettingsManager {
	private static SettingsManager instance = new SettingsManager();
	private Plugin p;

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(Plugin p) {
		this.p = p;
		p.saveDefaultConfig();
	}

	public FileConfiguration getConfig() {
		return p.getConfig();
	}

	public void saveConfig() {
		p.saveConfig();
	}

}
