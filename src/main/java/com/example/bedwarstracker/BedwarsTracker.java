/*
 * Declares the client mod for Minecraft 1.8.9. At initialization it loads the saved player stats,
 * registers the list key, and subscribes the key handler and chat handler to the Forge event bus.
 * The stats are saved again when the server stops.
 */
package com.example.bedwarstracker;

import com.example.bedwarstracker.database.PlayerDatabase;
import com.example.bedwarstracker.keymanager.InputHandler;
import com.example.bedwarstracker.keymanager.KeyBindings;
import com.example.bedwarstracker.messagemanager.ChatListener;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

@Mod(
        modid = BedwarsTracker.MODID,
        version = BedwarsTracker.VERSION,
        acceptedMinecraftVersions = "[1.8.9]"
)
public class BedwarsTracker
{
    public static final String MODID = "examplemod";
    public static final String VERSION = "1.0";

    @SuppressWarnings("unused")
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // Loading comes before the chat listener is registered, because load replaces the whole
        // map when the file holds one and would otherwise drop any death already counted.
        PlayerDatabase.load();
        KeyBindings.init();
        MinecraftForge.EVENT_BUS.register(new InputHandler());
        MinecraftForge.EVENT_BUS.register(new ChatListener());
    }

    @SuppressWarnings("unused")
    @Mod.EventHandler
    public void onServerStopped(FMLServerStoppedEvent event) {
        PlayerDatabase.save();
    }
}
