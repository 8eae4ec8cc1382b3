// Stand-in for net.minecraft.client.renderer.texture.TextureManager of Minecraft 1.8.9: keeps the bound texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public ResourceLocation boundTexture;

    public void func_110577_a(ResourceLocation texture) {
        boundTexture = texture;
    }
}
