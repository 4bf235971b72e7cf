// Stand-in of Spigot 1.16.5.
package net.minecraft.server.v1_16_R3;

public class PlayerConnection {
    public final NetworkManager networkManager;

    public PlayerConnection(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public void sendPacket(Packet<?> packet) {
        networkManager.channel.writeAndFlush(packet);
    }
}
