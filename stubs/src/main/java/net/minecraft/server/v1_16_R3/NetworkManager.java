// Stand-in of Spigot 1.16.5.
package net.minecraft.server.v1_16_R3;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * "packet_handler" in the player's channel: what reaches it passes on to readInbound(); what is sent
 * goes out to readOutbound().
 */
public class NetworkManager extends ChannelInboundHandlerAdapter {
    public final Channel channel = new EmbeddedChannel();

    public NetworkManager() {
        channel.pipeline().addLast("packet_handler", this);
    }
}
