// Stand-in for net.minecraft.client.entity.EntityOtherPlayerMP of Minecraft 1.8.9: another player in the world.
package net.minecraft.client.entity;

public class EntityOtherPlayerMP extends AbstractClientPlayer
{
    public EntityOtherPlayerMP(String name) {
        super(name);
    }
}
