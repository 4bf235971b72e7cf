// Stand-in of Spigot 1.16.5.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    /**
     * The plugin is ignored; Spigot throws if already scheduled, which this stub allows.
     */
    public BukkitTask runTask(Plugin plugin) {
        return task = ((CraftServer) Bukkit.getServer()).schedule(this, 0L, 0L);
    }

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return task = ((CraftServer) Bukkit.getServer()).schedule(this, delay, Math.max(1L, period));
    }

    public void cancel() {
        task.cancel();
    }
}
