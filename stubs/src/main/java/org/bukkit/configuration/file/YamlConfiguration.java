package org.bukkit.configuration.file;

import java.io.Reader;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration. */
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Empty input throws here, while Bukkit gives an empty configuration.
		config.values.putAll(new Yaml().load(reader));
		return config;
	}
}
