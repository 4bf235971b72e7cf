// Stand-in of Spigot 1.16.5.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutOpenSignEditor implements Packet<Object> {
    public final BlockPosition a;

    public PacketPlayOutOpenSignEditor(BlockPosition position) {
        this.a = position;
    }
}
