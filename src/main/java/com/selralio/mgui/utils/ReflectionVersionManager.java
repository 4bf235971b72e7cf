/*
 * Shows a player a sign that exists only on their client, opens its editor by packet, and catches
 * the finished edit on the player's netty channel before the server sees it. Classes are found by
 * name under the version prefixes set in the constructor, and the connection is reached through
 * CraftPlayer.getHandle and public fields. Sign_join must run for a player before open, because
 * only its handler can claim the edit. SignGUI.open fills the SignManager map, and the channel
 * handler or Sign_quit empties it.
 */
package com.selralio.mgui.utils;

import com.selralio.mgui.Main;
import com.selralio.mgui.sign.SignCompleteEvent;
import com.selralio.mgui.sign.SignGUI;
import com.selralio.mgui.sign.SignManager;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import java.lang.reflect.Field;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Reaches a server version's net.minecraft.server and org.bukkit.craftbukkit classes by reflection;
 * a subclass names its version and standing sign material.
 */
public abstract class ReflectionVersionManager implements VersionManager {

    /**
     * Name of the netty handler. Sign_quit finds it by this name, and netty refuses a second
     * handler with the same name in one pipeline.
     */
    private static final String HANDLER = "mgui_sign";

    private final String nms;
    private final String craftbukkit;
    private final Material signMaterial;

    protected ReflectionVersionManager(String version, String signMaterial) {
        // The prefixes end in a dot so a class name can follow: v1_16_R3 gives
        // net.minecraft.server.v1_16_R3.Packet.
        this.nms = "net.minecraft.server." + version + ".";
        this.craftbukkit = "org.bukkit.craftbukkit." + version + ".";
        // Throws IllegalArgumentException at construction if the running server's Material has no
        // constant of that name.
        this.signMaterial = Material.valueOf(signMaterial);
    }

    @Override
    public void sendPacket(Object packet, Player player) {
        try {
            Object connection = connection(player);
            // Looked up by the Packet interface, because getMethod matches declared parameter
            // types exactly, not the packet's own class.
            connection.getClass().getMethod("sendPacket", Class.forName(nms + "Packet")).invoke(connection, packet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows a fake sign at the player's block and opens its editor.
     */
    @Override
    public void open(Player player, SignGUI signGUI) {
        Location location = player.getLocation();
        // Only this player's client is told of the sign; the world's block stays as it was.
        player.sendBlockChange(location, signMaterial, (byte) 0);
        try {
            Class<?> blockPosition = Class.forName(nms + "BlockPosition");
            // Block coordinates are floored, so a player at (8.5, 64, -3.5) gives (8, 64, -4).
            Object position = blockPosition.getConstructor(int.class, int.class, int.class)
                    .newInstance(location.getBlockX(), location.getBlockY(), location.getBlockZ());
            sendPacket(Class.forName(nms + "PacketPlayOutOpenSignEditor").getConstructor(blockPosition).newInstance(position), player);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A finished sign edit that a GUI waits for goes to it, not to the server.
     */
    @Override
    public void Sign_join(PlayerJoinEvent event, SignManager signManager) {
        Player player = event.getPlayer();
        // Placed ahead of the server's packet_handler so it sees every inbound packet first; netty
        // throws if packet_handler is missing.
        pipeline(player).addBefore("packet_handler", HANDLER, new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object packet) throws Exception {
                // remove both fetches and clears the entry, so a GUI completes once. Other
                // packets, and players with nothing waiting, fall through to the pass-on below.
                SignGUI gui = packet.getClass().getName().equals(nms + "PacketPlayInUpdateSign")
                        ? signManager.getGuiMap().remove(player.getUniqueId()) : null;
                if (gui == null) {
                    super.channelRead(ctx, packet);
                    return;
                }
                // The claimed packet is not passed on, so the server never applies this edit. The
                // lines are read here, on the netty thread.
                SignCompleteEvent completeEvent = new SignCompleteEvent(player, lines(packet));
                // The handler runs on the server thread, not on netty's.
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        gui.getHandler().onAnvilClick(completeEvent);
                    }
                }.runTask(Main.getPlugin(Main.class));
            }
        });
    }

    @Override
    public void Sign_quit(PlayerQuitEvent event, SignManager signManager) {
        // Drops a GUI that is still waiting, so it cannot claim a sign edit after the same UUID
        // rejoins.
        signManager.getGuiMap().remove(event.getPlayer().getUniqueId());
        ChannelPipeline pipeline = pipeline(event.getPlayer());
        // Checked first because netty's remove by name throws when no such handler exists, as when
        // Sign_join never ran.
        if (pipeline.get(HANDLER) != null) {
            pipeline.remove(HANDLER);
        }
    }

    private Object connection(Player player) throws ReflectiveOperationException {
        Object handle = Class.forName(craftbukkit + "entity.CraftPlayer").getMethod("getHandle").invoke(player);
        return field(handle, "playerConnection");
    }

    private ChannelPipeline pipeline(Player player) {
        try {
            return ((Channel) field(field(connection(player), "networkManager"), "channel")).pipeline();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        return owner.getClass().getField(name).get(owner);
    }

    /**
     * The lines are the packet's one array field: strings from 1.9 on, chat components on 1.8.
     */
    private static String[] lines(Object packet) throws ReflectiveOperationException {
        // Private fields are read too, because setAccessible comes before get; the first array
        // field found is used.
        for (Field field : packet.getClass().getDeclaredFields()) {
            if (field.getType().isArray()) {
                field.setAccessible(true);
                Object[] raw = (Object[]) field.get(packet);
                String[] lines = new String[raw.length];
                for (int i = 0; i < raw.length; i++) {
                    // Non-string entries give their text through getText; a null entry throws
                    // NullPointerException.
                    lines[i] = raw[i] instanceof String ? (String) raw[i]
                            : (String) raw[i].getClass().getMethod("getText").invoke(raw[i]);
                }
                return lines;
            }
        }
        throw new NoSuchFieldException("lines");
    }
}
