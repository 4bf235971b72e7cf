/*
 * Builds the displayed stack from a material, name, lore, amount and enchanted flag. The shorter
 * constructors chain to the five-argument one with defaults: no name, no lore, amount 1 and no
 * enchantment.
 */
package com.selralio.mgui.items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class StaticGUIItem extends GUIItem {
    public StaticGUIItem(Material material) {
        this(material, null);
    }

    public StaticGUIItem(Material material, String itemName) {
        this(material, itemName, null);
    }

    public StaticGUIItem(Material material, String itemName, List<String> lores) {
        this(material, itemName, lores, 1);
    }

    public StaticGUIItem(Material material, String itemName, List<String> lores, int amount) {
        this(material, itemName, lores, amount, false);
    }

    public StaticGUIItem(Material material, String itemName, List<String> lores, int amount, boolean enchanted) {
        super(material);
        // The amount is set before the meta check, so it applies even when the meta is missing.
        this.ITEMSTACK.setAmount(amount);
        ItemMeta meta = this.ITEMSTACK.getItemMeta();
        // Bukkit returns no meta for materials such as air. In that case the stack keeps only its
        // material and amount.
        if (meta == null) {
            System.out.println("An exception happened in 'GUIItem.java'");
            return;
        }
        // A null name or lore leaves the default display unchanged.
        if (itemName != null) {
            meta.setDisplayName(itemName);
        }
        if (lores != null) {
            meta.setLore(new ArrayList<>(lores));
        }
        if (enchanted) {
            // A level-0 enchant, allowed by the restriction override, adds the enchanted glint.
            // HIDE_ENCHANTS then removes its line from the tooltip, so the item glows without
            // showing text.
            meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 0, true);
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }
        this.ITEMSTACK.setItemMeta(meta);
    }
}
