// Stand-in of Spigot 1.16.5.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Enables the plugin that plugin.yml names, lets players join and quit, calls @EventHandler
 * methods and runs the tasks due on each tick.
 */
public class CraftServer implements Server, PluginManager {
    private final List<Entry<Listener, Method>> handlers = new CopyOnWriteArrayList<>();
    private final List<Task> tasks = new CopyOnWriteArrayList<>();
    private long currentTick;

    public CraftServer() {
        Bukkit.setServer(this);
    }

    public void enablePlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            // Properties reads only flat key: value lines, so this stub uses just the main entry,
            // unlike Bukkit's full YAML loader.
            description.load(in);
        }
        ((JavaPlugin) Class.forName(description.getProperty("main")).newInstance()).onEnable();
    }

    public CraftPlayer join() {
        CraftPlayer player = new CraftPlayer();
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        player.closeInventory();
        callEvent(new PlayerQuitEvent(player));
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new CraftInventory(size, title);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Handlers run in the order they were registered here; Bukkit sorts them by the
        // annotation's priority.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    // A failing handler ends the dispatch here with an IllegalStateException;
                    // Bukkit logs the handler's exception and goes on to the next one.
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A period of 0 runs it once. */
    public BukkitTask schedule(Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, currentTick + delay, period);
        tasks.add(task);
        return task;
    }

    public void tick() {
        currentTick++;
        for (Task task : tasks) {
            if (task.nextRun <= currentTick) {
                task.nextRun = currentTick + task.period;
                if (task.period == 0) {
                    task.cancel();
                }
                task.runnable.run();
            }
        }
    }

    private final class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long nextRun;

        private Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        @Override
        public void cancel() {
            tasks.remove(this);
        }
    }
}
