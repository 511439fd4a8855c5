package org.bukkit;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's Server, and the game server itself. */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	/** Enables the plugins on the classpath, dependent ones last, then reads the console. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		List<FileConfiguration> plugins = new ArrayList<>();
		for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
			FileConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(url.openStream()));
			// A plugin with neither depend nor softdepend goes to the front, and the rest keep
			// classpath order, so dependents are not sorted among themselves, unlike Bukkit, which
			// enables each plugin after its dependencies.
			plugins.add(yml.getString("depend") == null && yml.getString("softdepend") == null ? 0 : plugins.size(), yml);
		}
		for (FileConfiguration yml : plugins) {
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
			plugin.init(yml.getString("name"));
			server.pluginManager.enablePlugin(plugin);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			String[] chat = line.split(": ", 2);
			if (words[0].equals("join")) {
				Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			} else if (chat.length == 2) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(Bukkit.getPlayerExact(chat[0]), chat[1]);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					System.out.println("<" + chat[0] + "> " + chat[1]);
				}
			}
		}
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
