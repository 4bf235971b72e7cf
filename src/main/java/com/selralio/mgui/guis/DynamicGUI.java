/*
 * A menu whose DynamicGUIItems refresh on a repeating Bukkit task while at least one player views
 * it. open starts the timer through checkOpened. close clears isActive once no other viewer
 * remains, and the running task then cancels itself on its next run. Each update runs every
 * dynamic item's action and writes its stack back into the slot.
 */
package com.selralio.mgui.guis;

import com.selralio.mgui.Main;
import com.selralio.mgui.items.DynamicGUIItem;
import com.selralio.mgui.items.GUIItem;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class DynamicGUI extends StaticGUI {

    private boolean isActive = false;
    /**
     * Converted to ticks by dividing by 50. For example, 1000 ms gives a 20-tick period, and
     * anything under 50 ms truncates to 0.
     */
    private long updateTimeInMillis = 0;
    private BukkitRunnable task;

    public DynamicGUI(String title, int size) {
        super(title, size);
    }

    public DynamicGUI(String title, int size, long updateTimeInMillis) {
        super(title, size);
        this.updateTimeInMillis = updateTimeInMillis;
    }

    public void update() {
        ITEM_POOL.forEach((slot, item) -> {
            if (item instanceof DynamicGUIItem) {
                ((DynamicGUIItem) item).update();
                INVENTORY.setItem(slot, item.getItemStack());
            }
        });
    }

    public boolean isOpened(Player except) {
        // The player passed in is left out of the count. For example, during a close, a menu whose
        // only viewer is the closing player counts as not opened.
        return INVENTORY.getViewers().stream().anyMatch(p -> !p.equals(except));
    }

    @Override
    public void open(Player player) {
        super.open(player);
        // The parent's open runs first so the player is already a viewer when checkOpened looks.
        checkOpened(null);
    }

    public void close(Player close) {
        checkOpened(close);
    }

    public void checkOpened(Player close) {
        if (isActive) {
            if (isOpened(close)) {
                return;
            }
            // Only the flag is cleared here. The timer notices it on its next run and cancels
            // itself.
            this.isActive = false;
            // If disabled
        } else {
            if (isOpened(close)) {
                startUpdate();
            }
        }
    }

    public void startUpdate() {
        if (isActive) {
            return;
        }
        isActive = true;
        (task = new BukkitRunnable() {
            @Override
            public void run() {
                // Stop once the GUI has been deactivated
                if (!isActive || task != this) {
                    cancel();
                    return;
                }
                update();
            }
        }).runTaskTimer(Main.getPlugin(Main.class), 0L, updateTimeInMillis / 50L);
    }

    @Override
    public void put(int slot, GUIItem item) {
        super.put(slot, item);
    }
}
