/*
 * Opens a new ActiveScreen on a key input event when KeyBindings.openListKey's func_151468_f
 * returns true. Each press builds a fresh screen, so it starts unscrolled and sorted by name.
 */
package com.example.bedwarstracker.keymanager;

import com.example.bedwarstracker.screens.ActiveScreen;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class InputHandler
{
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (KeyBindings.openListKey.func_151468_f()) {
            Minecraft.func_71410_x().func_147108_a(new ActiveScreen());
        }
    }
}
