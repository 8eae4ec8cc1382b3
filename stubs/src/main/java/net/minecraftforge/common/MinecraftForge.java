// Stand-in for net.minecraftforge.common.MinecraftForge of Forge for Minecraft 1.8.9: the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
}
