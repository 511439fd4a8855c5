package me.br456.Gem;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** Stand-in for GemManager's API: balances by player name, ignoring case. */
public class GemManagerAPI {
	static GemManagerAPI api;
	private final FileConfiguration lang = YamlConfiguration
			.loadConfiguration(new InputStreamReader(Gem.class.getResourceAsStream("/lang.yml")));
	private final Map<String, Integer> gems = new HashMap<>();

	public static GemManagerAPI getAPI() {
		return api;
	}

	public FileConfiguration getLang() {
		return lang;
	}

	public Gem.Customizer getCustomizer() {
		return Gem.customizer;
	}

	public int getGems(String name) {
		return gems.getOrDefault(name.toLowerCase(), 0);
	}

	public void setGems(String name, int amount) {
		gems.put(name.toLowerCase(), amount);
	}

	public void addGems(String name, int amount) {
		setGems(name, getGems(name) + amount);
	}

	public void subtractGems(String name, int amount) {
		setGems(name, getGems(name) - amount);
	}

	/** The stand-in has no scoreboard. */
	public void refreshScoreboard(String name) {
	}
}
