// Stand-in for net.minecraft.client.network.NetworkPlayerInfo of Minecraft 1.8.9: one tab list entry.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo
{
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    public GameProfile func_178845_a() {
        return gameProfile;
    }
}
