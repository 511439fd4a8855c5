package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin; its config is plugins/NAME/config.yml. */
public abstract class JavaPlugin implements Plugin {
	private String name;
	private File file;
	private FileConfiguration config;

	/** Called by the stand-in server. */
	public final void init(String name) {
		this.name = name;
		file = new File("plugins/" + name, "config.yml");
	}

	public String getName() {
		return name;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try (Reader reader = file.exists() ? new FileReader(file)
					: new InputStreamReader(getClass().getResourceAsStream("/config.yml"))) {
				config = YamlConfiguration.loadConfiguration(reader);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This writes the loaded config re-dumped as YAML, while Bukkit copies the jar's config.yml
	 * unchanged.
	 */
	public void saveDefaultConfig() {
		if (!file.exists()) {
			saveConfig();
		}
	}
}
