/*
 * Plugin entry point. On enable it picks the VersionManager that matches the server's internal
 * package, then registers the one ListenerHandler. It creates and initialises a SignManager. Both
 * managers are kept in public static fields for the rest of the plugin.
 */
package com.selralio.mgui;

import com.selralio.mgui.sign.SignManager;
import com.selralio.mgui.utils.VersionManager;
import com.selralio.mgui.utils.VersionManager_1_10R1;
import com.selralio.mgui.utils.VersionManager_1_11R1;
import com.selralio.mgui.utils.VersionManager_1_12R1;
import com.selralio.mgui.utils.VersionManager_1_13R1;
import com.selralio.mgui.utils.VersionManager_1_13R2;
import com.selralio.mgui.utils.VersionManager_1_14R1;
import com.selralio.mgui.utils.VersionManager_1_15R1;
import com.selralio.mgui.utils.VersionManager_1_16R1;
import com.selralio.mgui.utils.VersionManager_1_16R2;
import com.selralio.mgui.utils.VersionManager_1_16R3;
import com.selralio.mgui.utils.VersionManager_1_8R3;
import com.selralio.mgui.utils.VersionManager_1_9R1;
import com.selralio.mgui.utils.VersionManager_1_9R2;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Stays null when the server package name matches none of the cases below.
     */
    public static VersionManager NMS;
    public static SignManager SignManager;

    /**
     * The version key is the fourth dot-separated segment of the server class's package. For a
     * package such as org.bukkit.craftbukkit.v1_16_R3, split on dots gives index 3, which is
     * "v1_16_R3".
     */
    @Override
    public void onEnable() {
        // Get nms version
        String NMSVERSION = this.getServer().getClass().getPackage().getName().split("\\.")[3];

        // Determine which version of NMS class to use
        switch (NMSVERSION) {
            // Each case maps one package key to the VersionManager class with the matching name.
            // Unknown keys fall through without assigning anything.
            case "v1_8_R3": {
                NMS = new VersionManager_1_8R3();
                break;
            }
            case "v1_9_R1": {
                NMS = new VersionManager_1_9R1();
                break;
            }
            case "v1_9_R2": {
                NMS = new VersionManager_1_9R2();
                break;
            }
            case "v1_10_R1": {
                NMS = new VersionManager_1_10R1();
                break;
            }
            case "v1_11_R1": {
                NMS = new VersionManager_1_11R1();
                break;
            }
            case "v1_12_R1": {
                NMS = new VersionManager_1_12R1();
                break;
            }
            case "v1_13_R1": {
                NMS = new VersionManager_1_13R1();
                break;
            }
            case "v1_13_R2": {
                NMS = new VersionManager_1_13R2();
                break;
            }
            case "v1_14_R1": {
                NMS = new VersionManager_1_14R1();
                break;
            }
            case "v1_15_R1": {
                NMS = new VersionManager_1_15R1();
                break;
            }
            case "v1_16_R1": {
                NMS = new VersionManager_1_16R1();
                break;
            }
            case "v1_16_R2": {
                NMS = new VersionManager_1_16R2();
                break;
            }
            case "v1_16_R3": {
                NMS = new VersionManager_1_16R3();
                break;
            }
        }

        // Register listeners
        this.getServer().getPluginManager().registerEvents(new ListenerHandler(), this);
        
        // Initialize the sign manager
        SignManager = new SignManager(this);
        // The manager is assigned to the static field before init runs, so code reached from init
        // can already read it.
        SignManager.init();
    }

    @Override
    public void onDisable() {}

}
