// Stand-in of Spigot 1.16.5.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment() {
    };
}
