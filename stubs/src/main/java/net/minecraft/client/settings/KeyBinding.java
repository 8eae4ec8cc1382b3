// Stand-in for net.minecraft.client.settings.KeyBinding of Minecraft 1.8.9: a key the game counts presses of.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
    /** The game's keys, that its key presses go to. */
    public static final List<KeyBinding> gameKeys = new ArrayList<>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding key : gameKeys) {
            if (key.keyCode == keyCode) {
                key.pressTime++;
            }
        }
    }
}
