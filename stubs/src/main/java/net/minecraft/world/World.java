// Stand-in for net.minecraft.world.World of Minecraft 1.8.9: the players that are in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class World
{
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer player : field_73010_i) {
            if (player.getDisplayNameString().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
