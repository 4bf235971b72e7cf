/*
 * Checks the sign path of the version manager against v1_16_R3 classes whose player channel is a
 * netty EmbeddedChannel. On that channel, readOutbound returns what the server sent and
 * readInbound returns what got through the whole pipeline. The plugin is enabled once, and each
 * test joins its own player. That keeps a GUI waiting under one player's UUID from reaching
 * another test.
 */
package com.selralio.mgui;

import static org.junit.jupiter.api.Assertions.*;

import com.selralio.mgui.sign.SignCompleteEvent;
import com.selralio.mgui.sign.SignGUI;
import com.selralio.mgui.utils.VersionManager_1_16R3;

import io.netty.channel.ChannelPipeline;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;

import net.minecraft.server.v1_16_R3.BlockPosition;
import net.minecraft.server.v1_16_R3.PacketPlayInUpdateSign;
import net.minecraft.server.v1_16_R3.PacketPlayOutOpenSignEditor;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignTest {

    private static CraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new CraftServer();
        server.enablePlugin();
    }

    private static EmbeddedChannel channel(CraftPlayer player) {
        // The cast holds because this NetworkManager builds an EmbeddedChannel; the path follows
        // the same public fields the manager reads by reflection.
        return (EmbeddedChannel) player.getHandle().playerConnection.networkManager.channel;
    }

    @Test
    void startHooksEachPlayerUntilTheyQuit() {
        // Main must hold the v1_16_R3 manager, the only version whose net.minecraft.server classes
        // are on this test classpath.
        assertTrue(Main.NMS instanceof VersionManager_1_16R3);
        CraftPlayer player = server.join();
        ChannelPipeline pipeline = channel(player).pipeline();
        // After join, the sign handler sits first, ahead of packet_handler; after quit,
        // packet_handler is first again.
        assertNotSame(pipeline.get("packet_handler"), pipeline.first());
        server.quit(player);
        assertSame(pipeline.get("packet_handler"), pipeline.first());
    }

    @Test
    void signInputReachesHandlerOnTheNextTick() {
        CraftPlayer player = server.join();
        SignCompleteEvent[] done = new SignCompleteEvent[1];
        new SignGUI(Main.SignManager, e -> done[0] = e).open(player);
        // The open-editor packet is the first outbound message; the player stands at (8.5, 64,
        // -3.5), which floors to (8, 64, -4).
        BlockPosition sign = ((PacketPlayOutOpenSignEditor) channel(player).readOutbound()).a;
        assertEquals(Arrays.asList(8, 64, -4), Arrays.asList(sign.getX(), sign.getY(), sign.getZ()));

        String[] lines = {"one", "two", "", "four"};
        channel(player).writeInbound(new PacketPlayInUpdateSign(sign, lines));
        // The claimed packet never reaches packet_handler, so nothing comes out of the inbound
        // end.
        assertNull(channel(player).readInbound());
        // The handler runs from a scheduled task, so it is called only on the next server.tick().
        assertNull(done[0]);
        server.tick();
        assertSame(player, done[0].getPlayer());
        assertArrayEquals(lines, done[0].getLines());
    }

    @Test
    void signPacketWithNoGuiWaitingPassesOn() {
        CraftPlayer player = server.join();
        PacketPlayInUpdateSign packet = new PacketPlayInUpdateSign(new BlockPosition(0, 0, 0), new String[4]);
        channel(player).writeInbound(packet);
        // With no GUI waiting, the same packet object passes through the pipeline untouched.
        assertSame(packet, channel(player).readInbound());
    }
}
