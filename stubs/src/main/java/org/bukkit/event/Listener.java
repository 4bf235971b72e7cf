// Stand-in of Spigot 1.16.5.
package org.bukkit.event;

public interface Listener {
}
