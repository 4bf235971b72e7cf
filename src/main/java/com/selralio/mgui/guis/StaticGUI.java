/*
 * A menu whose items stay as placed. put records the item and sets its stack into the slot. click
 * triggers the item in the clicked slot, but only when the click lands in this GUI's own
 * inventory. open shows the inventory to a player.
 */
package com.selralio.mgui.guis;

import com.selralio.mgui.items.GUIItem;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class StaticGUI extends GUI {

    public StaticGUI(String title, int size) {
        super(title, size);

    }

    @Override
    public void put(int slot, GUIItem item) {
        ITEM_POOL.put(slot, item);
        INVENTORY.setItem(slot, item.getItemStack());
    }

    @Override
    public void click(InventoryClickEvent e) {
        // A view also reports clicks in the player's own inventory. This check drops those clicks,
        // so slot numbers index only this menu.
        if (!INVENTORY.equals(e.getClickedInventory())) {
            return;
        }
        int slot = e.getSlot();
        // Clicks on slots without a registered item do nothing and are not cancelled.
        if (ITEM_POOL.containsKey(slot)) {
            GUIItem item = ITEM_POOL.get(slot);
            item.trigger(getClickEventObject(e, item));
        }
    }

    @Override
    public void open(Player player) {
        player.openInventory(INVENTORY);
    }
}
