// Stand-in of Spigot 1.16.5.
package org.bukkit;

public enum Material {
    STONE, OAK_SIGN
}
