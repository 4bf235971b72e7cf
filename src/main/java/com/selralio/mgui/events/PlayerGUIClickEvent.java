/*
 * Wraps one click on a GUI item for a ClickAction. It bundles the clicking player, the GUI, the
 * GUIItem and the underlying Bukkit event.
 */
package com.selralio.mgui.events;

import com.selralio.mgui.guis.GUI;
import com.selralio.mgui.items.GUIItem;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerGUIClickEvent {

    private Player clicker;
    private GUI gui;
    private GUIItem item;
    private InventoryClickEvent event;

    public PlayerGUIClickEvent(Player clicker, GUI gui, GUIItem item, InventoryClickEvent e) {
        this.clicker = clicker;
        this.gui = gui;
        this.item = item;
        this.event = e;
    }

    public Player getPlayer() {
        return clicker;
    }

    public InventoryClickEvent getEvent() {
        return event;
    }

    public GUIItem getItem() {
        return item;
    }

    public GUI getGui() {
        return gui;
    }

    /**
     * Writes straight through to the wrapped Bukkit event, so cancelling here cancels the real
     * click.
     */
    public void setCancelled(boolean toCancel) {
        event.setCancelled(toCancel);
    }

}
