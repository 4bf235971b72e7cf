/*
 * Base for inventory menus. It creates a Bukkit inventory with the given title and size and keeps
 * a slot-to-item map. It registers itself with ListenerHandler when constructed and again when an
 * owner is set, so events are routed by title and owner. Subclasses decide how items are placed,
 * how clicks are handled and how the menu opens.
 */
package com.selralio.mgui.guis;

import com.selralio.mgui.ListenerHandler;
import com.selralio.mgui.events.PlayerGUIClickEvent;
import com.selralio.mgui.items.GUIItem;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public abstract class GUI {

    protected final Inventory INVENTORY;
    protected final HashMap<Integer, GUIItem> ITEM_POOL;
    protected final String title;
    protected Player OWNER;

    public GUI(String title, int size) {
        // The inventory has no holder. Bukkit expects chest sizes to be a multiple of 9.
        this.INVENTORY = Bukkit.createInventory(null, size, title);
        this.ITEM_POOL = new HashMap<>();
        this.title = title;
        // Registration happens here with no owner set; setOwner registers again under the owner.
        ListenerHandler.register(this);
    }

    public String getTitle() {
        return title;
    }

    protected PlayerGUIClickEvent getClickEventObject(InventoryClickEvent e, GUIItem item) {
        // Casts the clicker to Player, assuming the HumanEntity behind the click is one.
        return new PlayerGUIClickEvent((Player) e.getWhoClicked(), this, item, e);
    }

    public abstract void put(int slot, GUIItem item);

    public abstract void click(InventoryClickEvent e);

    public abstract void open(Player player);

    public void setOwner(Player player) {
        this.OWNER = player;
        // Registering again makes ListenerHandler match this GUI under its new owner. The same
        // object is dropped and re-added, along with any other GUI that has this title and owner.
        ListenerHandler.register(this);
    }

    public Player getOwner() {
        return this.OWNER;
    }

}
