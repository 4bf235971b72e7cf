package com.selralio.mgui;

import com.selralio.mgui.guis.StaticGUI;
import com.selralio.mgui.items.StaticGUIItem;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;

/**
 * Runs mgui on the stand-in server (stubs/): a player joins, opens a menu and clicks its item.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The server's part
        CraftServer server = new CraftServer();
        // Enabled first, because join only reaches the handlers that are registered by then.
        server.enablePlugin();
        CraftPlayer player = server.join();

        // A calling plugin's part
        StaticGUI menu = new StaticGUI("Menu", 9);
        menu.put(4, new StaticGUIItem(Material.STONE, "Stone")
                .setAction(e -> System.out.println("Clicked the stone in " + e.getGui().getTitle())));
        menu.open(player);
        // Raw slot 4 is the stone's slot in the 9-slot top inventory, so its action runs.
        player.click(4);
    }
}
