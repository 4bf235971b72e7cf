/*
 * Holds the ItemStack a GUI shows and an optional ClickAction. The setters edit the stack's meta
 * in place and return this for chaining.
 */
package com.selralio.mgui.items;

import com.selralio.mgui.events.PlayerGUIClickEvent;
import com.selralio.mgui.interfaces.ClickAction;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class GUIItem {

    /**
     * The stack is set into an inventory slot by StaticGUI.put, and again by DynamicGUI.update
     * after each update.
     */
    protected final ItemStack ITEMSTACK;
    protected ClickAction ACTION;

    public GUIItem(Material material) {
        ITEMSTACK = new ItemStack(material);
    }

    public GUIItem setAction(ClickAction action) {
        this.ACTION = action;
        return this;
    }

    public ItemStack getItemStack(){
        return ITEMSTACK;
    }

    /**
     * Bukkit hands out meta as a copy, so it must be set back on the stack for the change to
     * stick. The assert is checked only when assertions are enabled.
     */
    public GUIItem setItemName(String name) {
        ItemMeta meta = ITEMSTACK.getItemMeta();
        assert meta != null;
        meta.setDisplayName(name);
        ITEMSTACK.setItemMeta(meta);
        return this;
    }

    public GUIItem setItemLore(List<String> lores) {
        ItemMeta meta = ITEMSTACK.getItemMeta();
        assert meta != null;
        // Copies the list so later changes by the caller do not reach the meta.
        meta.setLore(new ArrayList<>(lores));
        ITEMSTACK.setItemMeta(meta);
        return this;
    }

    /**
     * With no action the click is cancelled, so the item cannot be taken out. With an action,
     * cancelling is left to that action.
     */
    public void trigger(PlayerGUIClickEvent e) {
        if (ACTION == null) {
            e.setCancelled(true);
            return;
        }
        ACTION.onClick(e);
    }
}
