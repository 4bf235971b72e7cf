// Stand-in of Spigot 1.16.5.
package org.bukkit.craftbukkit.v1_16_R3.inventory;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final Set<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore;
    }

    /**
     * Keeps the caller's list itself, unlike CraftBukkit, which stores a converted copy that later
     * edits to the list don't reach.
     */
    @Override
    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    /** Every enchantment starts at level 1; a lower level needs the restriction ignored. */
    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (level < 1 && !ignoreLevelRestriction) {
            return false;
        }
        enchants.put(ench, level);
        return true;
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return itemFlags;
    }

    @Override
    public void addItemFlags(ItemFlag... flags) {
        Collections.addAll(itemFlags, flags);
    }

    @Override
    public CraftMetaItem clone() {
        CraftMetaItem copy = new CraftMetaItem();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.enchants.putAll(enchants);
        copy.itemFlags.addAll(itemFlags);
        return copy;
    }
}
