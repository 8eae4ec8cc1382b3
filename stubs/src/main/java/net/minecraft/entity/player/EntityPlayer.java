// Stand-in for net.minecraft.entity.player.EntityPlayer of Minecraft 1.8.9: a player, by name.
package net.minecraft.entity.player;

public abstract class EntityPlayer
{
    private final String name;

    protected EntityPlayer(String name) {
        this.name = name;
    }

    public String getDisplayNameString() {
        return name;
    }
}
