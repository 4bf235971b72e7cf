package com.selralio.mgui.sign;

import org.bukkit.entity.Player;

/**
 * The lines a player typed into a sign GUI.
 */
public class SignCompleteEvent {

    private final Player player;
    private final String[] lines;

    public SignCompleteEvent(Player player, String[] lines) {
        this.player = player;
        // The array is kept as given, not copied, so later changes to it show in getLines.
        this.lines = lines;
    }

    public Player getPlayer() {
        return player;
    }

    public String[] getLines() {
        return lines;
    }
}
