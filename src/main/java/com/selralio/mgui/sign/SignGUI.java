package com.selralio.mgui.sign;

import com.selralio.mgui.Main;

import org.bukkit.entity.Player;

/**
 * Sign GUI: shows a player a sign editor and hands the lines typed to its handler.
 */
public final class SignGUI {

    private final SignManager signManager;
    private final SignClickCompleteHandler handler;

    public SignGUI(SignManager signManager, SignClickCompleteHandler handler) {
        this.signManager = signManager;
        this.handler = handler;
    }

    /**
     * Waits in the manager under the player's UUID until the player's sign edit comes back.
     */
    public void open(Player player) {
        // Registered before the editor packet goes out, so the player's reply finds this GUI
        // waiting in the manager.
        signManager.addGui(player.getUniqueId(), this);
        Main.NMS.open(player, this);
    }

    public SignClickCompleteHandler getHandler() {
        return handler;
    }
}
