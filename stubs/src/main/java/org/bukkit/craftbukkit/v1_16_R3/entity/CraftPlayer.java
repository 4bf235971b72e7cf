// Stand-in of Spigot 1.16.5.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_16_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftPlayer implements Player {
    private final EntityPlayer handle = new EntityPlayer();
    private final UUID uniqueId = UUID.randomUUID();
    /**
     * Fixed in this stub; a real player's location follows the player.
     */
    private final Location location = new Location(8.5, 64, -3.5);
    private final Inventory inventory = new CraftInventory(36, "");
    private InventoryView view;

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * Empty here, so nothing is sent; CraftBukkit sends the client a block change.
     */
    @Override
    public void sendBlockChange(Location loc, Material material, byte data) {
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        closeInventory();
        top.getViewers().add(this);
        return view = new InventoryView(this, top, inventory, ((CraftInventory) top).getTitle());
    }

    @Override
    public void closeInventory() {
        if (view != null) {
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
            view.getTopInventory().getViewers().remove(this);
            view = null;
        }
    }

    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    /** The player clicks a raw slot of the open view; a click left uncancelled picks the stack up. */
    public InventoryClickEvent click(int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            event.getClickedInventory().setItem(event.getSlot(), null);
        }
        return event;
    }
}
