package me.br456.Gem;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the GemManager plugin. */
public class Gem extends JavaPlugin {
	static Customizer customizer;

	public static void setCustomizer(Customizer customizer) {
		Gem.customizer = customizer;
	}

	@Override
	public void onEnable() {
		GemManagerAPI.api = new GemManagerAPI();
	}

	public interface Customizer {
		String getColoredCurrencyName();

		String getColorlessName();

		boolean commandsEnabled();

		ItemStack getCurrency();
	}
}
