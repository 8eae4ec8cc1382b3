// Stand-in for net.minecraftforge.client.event.ClientChatReceivedEvent of Forge for Minecraft 1.8.9: a chat line
// that reached the client.
package net.minecraftforge.client.event;

import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatReceivedEvent extends Event
{
    public IChatComponent message;

    public ClientChatReceivedEvent(byte type, IChatComponent message) {
        this.message = message;
    }
}
