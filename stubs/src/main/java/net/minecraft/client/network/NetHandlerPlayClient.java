// Stand-in for net.minecraft.client.network.NetHandlerPlayClient of Minecraft 1.8.9: the connection's tab list.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NetHandlerPlayClient
{
    private final List<NetworkPlayerInfo> playerInfos = new ArrayList<>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfos;
    }
}
