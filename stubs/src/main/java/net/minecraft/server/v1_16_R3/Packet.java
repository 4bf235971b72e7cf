// Stand-in of Spigot 1.16.5.
package net.minecraft.server.v1_16_R3;

public interface Packet<T> {
}
