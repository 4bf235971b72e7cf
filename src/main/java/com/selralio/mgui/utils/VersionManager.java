/*
 * Operations that take a player plus a packet, a SignGUI, or a join or quit event. The join and
 * quit methods also receive the SignManager, whose map they can reach through getGuiMap.
 */
package com.selralio.mgui.utils;

import com.selralio.mgui.sign.SignGUI;
import com.selralio.mgui.sign.SignManager;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public interface VersionManager {

    void sendPacket(Object packet, Player player);

    void open(Player player, SignGUI signGUI);

    void Sign_join(PlayerJoinEvent event, SignManager signManager);

    void Sign_quit(PlayerQuitEvent event, SignManager signManager);


}
