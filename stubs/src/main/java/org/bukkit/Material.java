package org.bukkit;

/** Stand-in for Bukkit's Material: a few item types. */
public enum Material {
	DIAMOND, EMERALD, GOLD_INGOT;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
