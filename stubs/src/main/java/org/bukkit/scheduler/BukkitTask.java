// Stand-in of Spigot 1.16.5.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
