// Stand-in for net.minecraft.client.gui.GuiButton of Minecraft 1.8.9: a clickable box with a label.
package net.minecraft.client.gui;

public class GuiButton extends Gui
{
    public int field_146127_k;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final String text;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    /**
     * Checks only the bounds; the real mousePressed also requires the button to be enabled and
     * visible.
     */
    boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    void draw(FontRenderer fontRenderer) {
        func_73734_a(x, y, x + width, y + height, 0xFF555555);
        func_73732_a(fontRenderer, text, x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
    }
}
