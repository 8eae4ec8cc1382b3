// Stand-in for net.minecraft.client.gui.Gui of Minecraft 1.8.9: there is no renderer, so each shape drawn is
// written to standard output as "rect LEFT TOP RIGHT BOTTOM COLOUR" or "texture PATH X Y WIDTH HEIGHT".
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui
{
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d %d %d %d %06X%n", left, top, right, bottom, color);
    }

    protected void func_73730_a(int startX, int endX, int y, int color) {
        func_73734_a(startX, y, endX + 1, y + 1, color);
    }

    /** Each character is taken as 6 pixels wide. */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78276_b(text, x - text.length() * 3, y, color);
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width,
                                     int height, float tileWidth, float tileHeight) {
        System.out.printf("texture %s %d %d %d %d%n",
                Minecraft.func_71410_x().func_110434_K().boundTexture, x, y, width, height);
    }
}
