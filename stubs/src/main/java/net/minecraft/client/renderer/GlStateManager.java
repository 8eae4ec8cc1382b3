// Stand-in for net.minecraft.client.renderer.GlStateManager of Minecraft 1.8.9: there is no renderer, so it draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
