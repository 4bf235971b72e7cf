// Stand-in of Spigot 1.16.5.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Player extends HumanEntity {
    UUID getUniqueId();

    Location getLocation();

    void sendBlockChange(Location loc, Material material, byte data);
}
