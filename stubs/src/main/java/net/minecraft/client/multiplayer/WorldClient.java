// Stand-in for net.minecraft.client.multiplayer.WorldClient of Minecraft 1.8.9: the world the client has loaded.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
}
