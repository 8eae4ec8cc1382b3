package com.example.bedwarstracker.keymanager;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class KeyBindings
{
    /**
     * Registered under a translation key. The user can rebind it, and the semicolon key is only the
     * default.
     */
    public static final KeyBinding openListKey =
            new KeyBinding("key.openlist", Keyboard.KEY_SEMICOLON, "key.categories.ui");

    public static void init() {
        ClientRegistry.registerKeyBinding(openListKey);
    }
}
