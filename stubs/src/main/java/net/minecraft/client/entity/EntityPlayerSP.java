// Stand-in for net.minecraft.client.entity.EntityPlayerSP of Minecraft 1.8.9: the local player.
package net.minecraft.client.entity;

public class EntityPlayerSP extends AbstractClientPlayer
{
    public EntityPlayerSP(String name) {
        super(name);
    }
}
