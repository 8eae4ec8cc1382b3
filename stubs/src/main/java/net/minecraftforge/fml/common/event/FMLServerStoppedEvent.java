// Stand-in for net.minecraftforge.fml.common.event.FMLServerStoppedEvent of Forge for Minecraft 1.8.9.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppedEvent
{
}
