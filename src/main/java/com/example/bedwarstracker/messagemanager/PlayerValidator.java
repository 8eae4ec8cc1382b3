/*
 * Reports whether any entry in the player list field_73010_i has a display name equal to the given
 * one, ignoring case. An empty list or no match gives false.
 */
package com.example.bedwarstracker.messagemanager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerValidator
{
    public static boolean isValidPlayer(String name) {
        List<EntityPlayer> players = Minecraft.func_71410_x().field_71441_e.field_73010_i;
        for (EntityPlayer player : players) {
            if (player.getDisplayNameString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
