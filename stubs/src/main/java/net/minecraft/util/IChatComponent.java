// Stand-in for net.minecraft.util.IChatComponent of Minecraft 1.8.9: a chat line.
package net.minecraft.util;

public interface IChatComponent
{
    String func_150260_c();
}
