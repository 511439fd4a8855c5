package me.br456.GemManagerCustomizer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;

import me.br456.Gem.*;
import org.bukkit.*;
import org.junit.jupiter.api.Test;

class GemManagerCustomizerTest {
	File config = new File("plugins/GemManagerCustomizer/config.yml");

	/** Starts the server on the config (the default if null), types the lines and returns what it printed. */
	String run(String yml, String... lines) throws Exception {
		// Deleting the file first means a null yml runs on the default config that the plugin
		// writes itself.
		config.delete();
		if (yml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yml.getBytes());
		}
		System.setIn(new ByteArrayInputStream(("join Al gem.admin.command coin.admin.command\njoin Bob\n"
				+ String.join("\n", lines)).getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		return out.toString("UTF-8").replace("[to Al] ", "").replace("[to Bob] §a§lBalance§7»§r§a ", "Bob ");
	}

	@Test
	void enables() throws Exception {
		assertEquals("<Bob> hello\nBob 0 §aGems\n", run(null, "Bob: hello", "Bob: gem"));
		assertEquals("ColoredName(Singular): '&aGem'\nMaterialID of Currency: EMERALD\n",
				new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	void disables() throws Exception {
		assertEquals("<Bob> gem\n", run("MaterialID of Currency: NOPE", "Bob: gem"));
		// An unknown material keeps the plugin unregistered, so Bob's gem line is not cancelled
		// and prints as chat.
		assertNull(Bukkit.getPluginManager().getPlugin("GemManagerCustomizer"));
		config.delete();
		// On a fresh server where only this plugin gets enabled, it stays unregistered but still
		// writes the default config.
		Bukkit.setServer(new Server());
		Main main = new Main();
		main.init("GemManagerCustomizer");
		Bukkit.getPluginManager().enablePlugin(main);
		assertNull(Bukkit.getPluginManager().getPlugin("GemManagerCustomizer"));
		assertTrue(config.exists());
	}

	@Test
	void customizesTheCurrency() throws Exception {
		// A successful coin set prints nothing, as changesBalances shows, so the 7 is Bob's reply
		// to COIN, which is matched regardless of case; his plain gem goes through as chat.
		assertEquals("Bob 7 §6Coins\n<Bob> gem\n", run("ColoredName(Singular): '&6Coin'\nMaterialID of Currency: DIAMOND",
				"Al: coin set 7 Bob", "Bob: COIN", "Bob: gem"));
		Gem.Customizer customizer = GemManagerAPI.getAPI().getCustomizer();
		assertEquals(Material.DIAMOND, customizer.getCurrency().getType());
		assertEquals("§6Coin", customizer.getCurrency().getItemMeta().getDisplayName());
		assertFalse(customizer.commandsEnabled());
	}

	@Test
	void answersByPermission() throws Exception {
		// Bob lacks the permission, so his set changes nothing and only shows his balance of 0;
		// Al's bare gem lists the commands and then his own balance.
		assertEquals("Bob 0 §aGems\nBob 0 §aGems\n§a§lCommands§r§7»\n  §2gem add §a<amnt> <player>\n"
				+ "  §2gem sub §a<amnt> <player>\n  §2gem set §a<amnt> <player>\n  §2gem reset §a<player>\n"
				+ "§a§lBalance§7»§r§a 0 §aGems\n", run(null, "Bob: gem set 5 Bob", "Bob: gem", "Al: gem"));
	}

	@Test
	void changesBalances() throws Exception {
		// 999000 + 500 gives 999500; adding 600 more would reach 1000100, which is over the cap;
		// subtracting 999495 leaves 5, too few to take away 6.
		assertEquals("§cx is no number\n§cBelow 0\n§cOver 1000000\n§cNo player Cy!\nBob 999500 §aGems\n"
				+ "§cNegative\n§cBob has too few\n§cOver 1000000\nBob 5 §aGems\n§cNo player Cy\nBob 0 §aGems\n",
				run(null, "Al: gem set 999000 Bob", "Al: gem add 500 Bob", "Al: gem add x Bob", "Al: gem add -1 Bob",
						"Al: gem add 600 Bob", "Al: gem add 1 Cy", "Bob: gem", "Al: gem sub 999495 Bob", "Al: gem sub -1 Bob",
						"Al: gem sub 6 Bob", "Al: gem set 1000001 Bob", "Bob: gem", "Al: gem reset Cy", "Al: gem reset Bob",
						"Bob: gem"));
	}

	@Test
	void countsTheWords() throws Exception {
		assertEquals("§cGive amount, player\n§cUnknown command\n§cToo many words\n",
				run(null, "Al: gem add", "Al: gem add 5", "Al: gem add 5 Bob x"));
	}
}
