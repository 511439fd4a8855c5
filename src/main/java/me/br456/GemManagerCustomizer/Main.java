/*
 * On enable, loads the settings and checks that the GemManager plugin is present and that the
 * configured material name resolves. If either check fails, the plugin disables itself. Otherwise
 * it builds the Customization from config values, hands it to Gem and registers the chat listener.
 */
package me.br456.GemManagerCustomizer;

import java.util.logging.Logger;

import me.br456.Gem.Gem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private SettingsManager settings = SettingsManager.getInstance();
	private Logger l = Bukkit.getServer().getLogger();
	/**
	 * Static so that CommandEvent can reach it through getCustomizer; it stays null if enabling
	 * stops early.
	 */
	private static Customization c;

	public void onEnable() {
		settings.setup(this);
		settings.saveConfig();
		l.info("Loading GemManagerCustomizer...");
		if (Bukkit.getServer().getPluginManager().getPlugin("GemManager") == null) {
			l.severe("Disabled due to no GemManager plugin found");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		String coloredName = settings.getConfig().getString(
				"ColoredName(Singular)");
		String material = settings.getConfig().getString("MaterialID of Currency");
		l.info("Name: " + coloredName);
		l.info("Currency Type: " + material);
		if (Material.getMaterial(material) == null) {
			l.severe("Invalid Currency Type. Plugin Disabled");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		// & becomes § so that config codes like "&aGem" turn into "§aGem"; the customizer is
		// stored before the listener is created because CommandEvent reads it in its field
		// initializers.
		c = new Customization(coloredName.replaceAll("&","§"), Material.getMaterial(material));
		Gem.setCustomizer(c);
		Bukkit.getServer().getPluginManager().registerEvents(new CommandEvent(), this);
		l.info("Loaded GemManagerCustomizer successfully");
	}

	protected static Customization getCustomizer() {
		return c;
	}

}
