// Stand-in of Spigot 1.16.5.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
