// Stand-in for net.minecraft.client.Minecraft of Minecraft 1.8.9: the running game, with its folder, world,
// local player, open screen, tab list and textures. It has no window: the screen size is given.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
    private static Minecraft theMinecraft;

    public File field_71412_D;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer fontRenderer = new FontRenderer();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    private final TextureManager textureManager = new TextureManager();
    private final int width;
    private final int height;

    public Minecraft(File gameDir, int width, int height) {
        this.field_71412_D = gameDir;
        this.width = width;
        this.height = height;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /**
     * Unlike the real method, this does not tell the old screen it is closing, and with null it
     * only clears the field.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, width, height);
        }
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
