// Stand-in for net.minecraftforge.fml.common.eventhandler.Event of Forge for Minecraft 1.8.9.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
}
