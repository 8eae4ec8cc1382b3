package com.example.bedwarstracker.keymanager;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBindings
{
    /**
     * Registered under a translation key. The user can rebind it, and 39 is only the default.
     */
    public static final KeyBinding openListKey =
            new KeyBinding("key.openlist", 39, "key.categories.ui");

    public static void init() {
        ClientRegistry.registerKeyBinding(openListKey);
    }
}
