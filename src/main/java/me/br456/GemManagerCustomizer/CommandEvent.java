/*
 * Treats a chat message whose first word matches the currency name as a command, and cancels it.
 * Players without the admin permission only see their own balance. Admins get a usage list when
 * they type the bare word. Otherwise the add, sub, set and reset subcommands change a named online
 * player's balance through GemManagerAPI and then refresh that player's scoreboard. Every reply
 * text is looked up by key in the API's language file. The customizer, API and language fields are
 * read once when the listener is constructed, so Main must set the customizer before creating it.
 */
package me.br456.GemManagerCustomizer;

import me.br456.Gem.Gem;
import me.br456.Gem.GemManagerAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CommandEvent implements Listener {

	/**
	 * Read at construction; it is null if Main has not yet built its customizer.
	 */
	private Gem.Customizer c = Main.getCustomizer();
	private GemManagerAPI api = GemManagerAPI.getAPI();
	private FileConfiguration lang = api.getLang();

	// Chat messages starting with the currency name are handled as commands
	@EventHandler
	public void command(final AsyncPlayerChatEvent event) {
		if (event.getMessage().isEmpty()) {
			return;
		}
		String[] splits = event.getMessage().split(" ");
		// Matches case-insensitively on the color-stripped name, so with a name of "§aGem" the
		// message "GEM add 5 Steve" is caught.
		if (splits[0].equalsIgnoreCase(c.getColorlessName().toLowerCase())) {
			// Cancelled before the permission check, so the command text of every player, admin or
			// not, stays out of public chat.
			event.setCancelled(true);
			Player player = event.getPlayer();
			// The permission node is built from the lowercase name, for example
			// "gem.admin.command".
			if (!player.hasPermission(c.getColorlessName().toLowerCase()
					+ ".admin.command")) {
				player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD
						+ lang.getString("b") + ChatColor.GRAY + "»" + ChatColor.RESET
						+ "" + ChatColor.GREEN + " " + api.getGems(player.getName())
						+ " " + api.getCustomizer().getColoredCurrencyName() + "s");
				return;
			}
			String cName = c.getColorlessName().toLowerCase();
			// The bare word shows help plus the sender's own balance; none of the later length
			// checks match a single word, so the handler ends after this.
			if (splits.length == 1) {
				player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD
						+ lang.getString("c") + ChatColor.RESET
						+ "" + ChatColor.GRAY + "»");
				player.sendMessage("  " + ChatColor.DARK_GREEN + cName
						+ " add " + ChatColor.GREEN + "<amnt> <player>");
				player.sendMessage("  " + ChatColor.DARK_GREEN + cName
						+ " sub " + ChatColor.GREEN + "<amnt> <player>");
				player.sendMessage("  " + ChatColor.DARK_GREEN + cName
						+ " set " + ChatColor.GREEN + "<amnt> <player>");
				player.sendMessage("  " + ChatColor.DARK_GREEN + cName
						+ " reset " + ChatColor.GREEN + "<player>");
				player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD
						+ lang.getString("b") + ChatColor.GRAY + "»" + ChatColor.RESET
						+ "" + ChatColor.GREEN + " " + api.getGems(player.getName())
						+ " " + api.getCustomizer().getColoredCurrencyName() + "s");
			}
			if (splits.length > 4) {
				player.sendMessage(ChatColor.RED + lang.getString("tma"));
				return;
			}
			// Two words never form a valid subcommand, because reset needs three words and the
			// others need four.
			if (splits.length == 2) {
				player.sendMessage(ChatColor.RED + lang.getString("aap"));
				return;
			}
			// Three words are valid only as reset; anything else gets the "p" message.
			if (splits.length == 3) {
				if (splits[1].equalsIgnoreCase("reset")) {
					String name = splits[2];
					// getPlayerExact finds only online players with exactly this name, so offline
					// players cannot be reset.
					Player target = Bukkit.getPlayerExact(name);
					if (target == null) {
						player.sendMessage(ChatColor.RED + lang.getString("cnf")
								+ " " + name);
						return;
					}
					api.setGems(name, 0);
					api.refreshScoreboard(name);
				} else
					player.sendMessage(ChatColor.RED + lang.getString("p"));
				return;
			}
			// A four-word message with an unrecognized subcommand gets no reply beyond the
			// cancellation.
			if (splits.length == 4) {
				if (splits[1].equalsIgnoreCase("add")) {
					String name = splits[3];
					// The current balance feeds the ceiling check below.
					int current = api.getGems(name);
					Player target = Bukkit.getPlayerExact(name);
					int amnt = 0;
					try {
						amnt = Integer.parseInt(splits[2]);
					} catch (NumberFormatException e) {
						player.sendMessage(ChatColor.RED + splits[2]
								+ " " + lang.getString("nvn"));
						return;
					}
					if (amnt < 0) {
						player.sendMessage(ChatColor.RED + lang.getString("ming"));
						return;
					}
					// Checks the remaining headroom: at 999,990 an amount of 20 exceeds 10 and is
					// refused, which keeps the current balance plus the amount at or under
					// 1,000,000.
					if (amnt > 1000000 - current) {
						player.sendMessage(ChatColor.RED + lang.getString("maxg"));
						return;
					}
					if (target == null) {
						player.sendMessage(ChatColor.RED + lang.getString("cnf")
								+ " " + name + "!");
						return;
					}
					api.addGems(name, amnt);
					api.refreshScoreboard(name);
					return;
				} else if (splits[1].equalsIgnoreCase("sub")) {
					String name = splits[3];
					int current = api.getGems(name);
					Player target = Bukkit.getPlayerExact(name);
					int amnt = 0;
					try {
						amnt = Integer.parseInt(splits[2]);
					} catch (NumberFormatException e) {
						player.sendMessage(ChatColor.RED + splits[2]
								+ " " + lang.getString("nvn"));
						return;
					}
					if (amnt < 0) {
						player.sendMessage(ChatColor.RED + lang.getString("nnn"));
						return;
					}
					if (target == null) {
						player.sendMessage(ChatColor.RED + lang.getString("cnf")
								+ " " + name + "!");
						return;
					}
					// Refuses to take more than the balance holds, so subtracting 50 from 30 is
					// rejected and the current balance minus the amount stays non-negative.
					if (amnt > current) {
						player.sendMessage(ChatColor.RED
								+ name + " " + lang.getString("inf"));
						return;
					}
					api.subtractGems(name, amnt);
					api.refreshScoreboard(name);
					return;
				} else if (splits[1].equalsIgnoreCase("set")) {
					String name = splits[3];
					Player target = Bukkit.getPlayerExact(name);
					int amnt = 0;
					try {
						amnt = Integer.parseInt(splits[2]);
					} catch (NumberFormatException e) {
						player.sendMessage(ChatColor.RED + splits[2]
								+ " " + lang.getString("nvn"));
						return;
					}
					if (amnt < 0) {
						player.sendMessage(ChatColor.RED + lang.getString("ming"));
						return;
					}
					// Set replaces the balance, so it checks against the absolute ceiling rather
					// than the headroom.
					if (amnt > 1000000) {
						player.sendMessage(ChatColor.RED + lang.getString("maxg"));
						return;
					}
					if (target == null) {
						player.sendMessage(ChatColor.RED + lang.getString("cnf")
								+ " " + name + "!");
						return;
					}
					api.setGems(name, amnt);
					api.refreshScoreboard(name);
					return;
				}
			}

		}

	}

}
