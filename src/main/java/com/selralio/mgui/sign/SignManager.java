/*
 * Tracks SignGUI instances by UUID for one plugin and, once init has run, hands every player join
 * and quit event to Main.NMS along with this manager. Handlers reach the shared map through
 * getGuiMap, which returns the live map rather than a copy.
 */
package com.selralio.mgui.sign;

import com.selralio.mgui.Main;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * GUI Manager
 */
public final class SignManager {

    private final Plugin plugin;
    /**
     * Filled by addGui, where a repeated UUID replaces the earlier GUI; a plain HashMap with no
     * synchronization.
     */
    private final Map<UUID, SignGUI> guiMap;

    private PluginManager pluginManager;

    public SignManager(Plugin plugin) {
        this.plugin = plugin;
        this.guiMap = new HashMap<>();
        this.pluginManager = Bukkit.getPluginManager();
    }


    /**
     * The constructor registers nothing, so join and quit forwarding only starts after this call;
     * each call registers another listener.
     */
    public void init() {
        pluginManager.registerEvents(new SignListener(), plugin);
    }

    /**
     * Sign Listener
     */
    private class SignListener implements Listener {

        @EventHandler
        public void onPlayerJoin(final PlayerJoinEvent event) {
            // SignManager.this passes the outer manager, not the listener.
            Main.NMS.Sign_join(event, SignManager.this);
        }

        @EventHandler
        public void onPlayerQuit(final PlayerQuitEvent event) {
            Main.NMS.Sign_quit(event, SignManager.this);
        }
    }

    // ------------------------------------------- //
    // Getters Setters
    // ------------------------------------------- //

    /**
     * Add Gui
     */
    public void addGui(final UUID identifier, final SignGUI gui) {
        this.guiMap.put(identifier, gui);
    }

    public Map<UUID, SignGUI> getGuiMap() {
        return guiMap;
    }
}
