// Stand-in for net.minecraft.client.gui.GuiTextField of Minecraft 1.8.9: a one-line text box.
package net.minecraft.client.gui;

/**
 * Typed characters always go on the end and backspace removes the last one, unlike the game's box,
 * which edits at a movable cursor.
 */
public class GuiTextField extends Gui
{
    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        maxLength = length;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            text = text.length() < maxLength ? text + typedChar : text;
        } else {
            return false;
        }
        return true;
    }

    /** A focused box shows its cursor as "_". */
    public void func_146194_f() {
        func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        fontRenderer.func_78276_b(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
