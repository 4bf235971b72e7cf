// Stand-in of Spigot 1.16.5.
package net.minecraft.server.v1_16_R3;

public class PacketPlayInUpdateSign implements Packet<Object> {
    private final BlockPosition a;
    private final String[] b;

    public PacketPlayInUpdateSign(BlockPosition position, String[] lines) {
        this.a = position;
        this.b = lines;
    }
}
