// Stand-in for net.minecraft.client.gui.FontRenderer of Minecraft 1.8.9: there is no renderer, so each string
// drawn is written to standard output as "text X Y COLOUR TEXT".
package net.minecraft.client.gui;

public class FontRenderer
{
    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) {
        System.out.printf("text %d %d %06X %s%n", x, y, color, text);
        return x + text.length() * 6;
    }
}
