/*
 * Routes Bukkit inventory click and close events to registered GUIs, matching each GUI by the view
 * title and, when the GUI has an owner, by the player involved. GUIs add themselves to one of two
 * static sets through register, and each registration replaces any entry with the same title and
 * owner. Clicks go to GUIs in both sets. Closes go only to dynamic GUIs, which use them to decide
 * whether their update timer keeps running.
 */
package com.selralio.mgui;

import com.selralio.mgui.guis.DynamicGUI;
import com.selralio.mgui.guis.GUI;
import com.selralio.mgui.guis.StaticGUI;

import java.util.HashSet;
import java.util.Objects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class ListenerHandler implements Listener {

    private static final HashSet<StaticGUI> STATIC_GUIS = new HashSet<>();
    private static final HashSet<DynamicGUI> DYNAMIC_GUIS = new HashSet<>();

    public static void register(GUI gui) {
        // DynamicGUI extends StaticGUI, so it must be tested first or dynamic GUIs would land in
        // the static set and never get close events.
        if (gui instanceof DynamicGUI) {
            ListenerHandler.register((DynamicGUI) gui);
        } else if (gui instanceof StaticGUI) {
            ListenerHandler.register((StaticGUI) gui);
        }
    }

    public static void register(StaticGUI gui) {
        // Replaces by title plus owner. For example, two ownerless GUIs titled "Shop" leave only
        // the newer one. A GUI being registered again also matches itself, so it is removed and
        // re-added.
        STATIC_GUIS.removeIf(p -> p.getTitle().equals(gui.getTitle()) && Objects.equals(p.getOwner(), gui.getOwner()));
        STATIC_GUIS.add(gui);
    }

    public static void register(DynamicGUI gui) {
        DYNAMIC_GUIS.removeIf(p -> p.getTitle().equals(gui.getTitle()) && Objects.equals(p.getOwner(), gui.getOwner()));
        DYNAMIC_GUIS.add(gui);
    }

    @EventHandler
    public void invClick(InventoryClickEvent e) {
        // Views with an empty title are never routed.
        if (e.getView().getTitle().isEmpty()) {
            return;
        }

        String title = e.getView().getTitle();

        // Iterates over copies because a click action may construct a new GUI, and GUI
        // constructors call register, which changes these sets.
        new HashSet<>(STATIC_GUIS).stream()
                .filter(p -> p.getTitle().equals(title) && (p.getOwner() == null || p.getOwner().equals(e.getWhoClicked())))
                .forEach(p -> p.click(e));
        new HashSet<>(DYNAMIC_GUIS).stream()
                .filter(p -> p.getTitle().equals(title) && (p.getOwner() == null || p.getOwner().equals(e.getWhoClicked())))
                .forEach(p -> p.click(e));
    }

    @EventHandler
    public void invClose(InventoryCloseEvent e) {
        if (e.getView().getTitle().isEmpty()) {
            return;
        }

        String title = e.getView().getTitle();

        // The closing player is passed on so that DynamicGUI can ignore that viewer when checking
        // whether anyone still has the menu open.
        DYNAMIC_GUIS.stream()
                .filter(p -> p.getTitle().equals(title) && (p.getOwner() == null || p.getOwner().equals(e.getPlayer())))
                .forEach(p -> p.close((Player) e.getPlayer()));
    }

}
