/*
 * Holds the configured currency name and item material and supplies them to GemManager as its
 * customizer. The name is available as given, with color codes, or with those codes stripped, and
 * an item of the chosen material can be built with the name as its label.
 */
package me.br456.GemManagerCustomizer;

import me.br456.Gem.Gem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Customization implements Gem.Customizer {
	
	String currencyName;
	Material currencyType;
	
	public Customization(String currencyName, Material currencyType) {
		this.currencyName = currencyName;
		this.currencyType = currencyType;
	}
	
	public boolean commandsEnabled() {
		return false;
	}

	@Override
	public String getColoredCurrencyName() {
		return currencyName;
	}

	@Override
	public String getColorlessName() {
		// Removes § color codes, so "§aGem" yields "Gem"; CommandEvent lowercases this and
		// compares it against chat.
		return ChatColor.stripColor(currencyName);
	}

	@SuppressWarnings("deprecation")
	public ItemStack getCurrency() {
		ItemStack is = new ItemStack(currencyType);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(currencyName);
		is.setItemMeta(im);
		return is;
	}

}
