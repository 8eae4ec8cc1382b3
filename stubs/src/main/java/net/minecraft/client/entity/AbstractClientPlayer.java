// Stand-in for net.minecraft.client.entity.AbstractClientPlayer of Minecraft 1.8.9: a player the client draws.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractClientPlayer extends EntityPlayer
{
    protected AbstractClientPlayer(String name) {
        super(name);
    }

    public ResourceLocation func_110306_p() {
        return new ResourceLocation("skins/" + getDisplayNameString());
    }
}
