package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's PluginManager; it keeps enabled plugins only. */
public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<Listener, Plugin> listeners = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}

	/**
	 * Removing the plugin makes getPlugin give null, unlike Bukkit, which keeps a disabled plugin
	 * findable.
	 */
	public void disablePlugin(Plugin plugin) {
		plugins.remove(plugin.getName());
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	/** Hands the event to enabled plugins' @EventHandler methods that take it. */
	public void callEvent(Object event) {
		listeners.forEach((listener, plugin) -> {
			for (Method method : listener.getClass().getMethods()) {
				if (plugins.containsValue(plugin) && method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
