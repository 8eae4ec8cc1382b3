// Stand-in for net.minecraftforge.fml.client.registry.ClientRegistry of Forge for Minecraft 1.8.9.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
    public static void registerKeyBinding(KeyBinding key) {
        KeyBinding.gameKeys.add(key);
    }
}
