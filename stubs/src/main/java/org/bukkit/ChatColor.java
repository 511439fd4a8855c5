package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
	DARK_GREEN('2'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/**
	 * This strips § plus any character, while Bukkit strips only valid codes.
	 */
	public static String stripColor(String input) {
		return input.replaceAll("\u00a7.", "");
	}
}
