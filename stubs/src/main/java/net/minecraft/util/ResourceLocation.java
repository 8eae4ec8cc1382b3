// Stand-in for net.minecraft.util.ResourceLocation of Minecraft 1.8.9: the path of a resource.
package net.minecraft.util;

public class ResourceLocation
{
    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
