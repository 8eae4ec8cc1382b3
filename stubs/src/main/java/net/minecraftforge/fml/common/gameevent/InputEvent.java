// Stand-in for net.minecraftforge.fml.common.gameevent.InputEvent of Forge for Minecraft 1.8.9.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
    /** A key was pressed while no screen was open. */
    public static class KeyInputEvent extends InputEvent
    {
    }
}
