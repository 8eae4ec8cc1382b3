// Stand-in for net.minecraft.client.main.Main of Minecraft 1.8.9 with Forge: starts a game with no window,
// loads the mod as FML does, and takes the game's input from standard input, one line each:
//   join NAME | chat TEXT | key CODE | type TEXT | click X Y | wheel N
// After each line it draws the open screen, headed by "== SCREEN". At the end of the input the
// integrated server stops and the game exits.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main
{
    private static Minecraft mc;
    private static Object mod;
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        String username = "Player";
        File gameDir = new File(".");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--username")) {
                username = args[i + 1];
            } else if (args[i].equals("--gameDir")) {
                gameDir = new File(args[i + 1]);
            }
        }
        start(username, gameDir);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            input(line);
        }
        stop();
    }

    /** Creates the game with a 427 x 240 screen and the local player in its world, then loads the mod. */
    public static void start(String username, File gameDir) throws Exception {
        gameDir.mkdirs();
        mc = new Minecraft(gameDir, 427, 240);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP(username);
        join(mc.field_71439_g);
        // The mod class is named here and built with its no-argument constructor, whereas FML
        // finds mods by their @Mod annotation.
        mod = Class.forName("com.example.bedwarstracker.BedwarsTracker").newInstance();
        fire(new FMLInitializationEvent());
    }

    /** The integrated server stops. */
    public static void stop() throws Exception {
        fire(new FMLServerStoppedEvent());
    }

    /** FML hands a state event to each @Mod.EventHandler method of the mod that takes it. */
    private static void fire(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    private static void join(AbstractClientPlayer player) {
        mc.field_71441_e.field_73010_i.add(player);
        mc.func_147114_u().func_175106_d().add(new NetworkPlayerInfo(new GameProfile(null, player.getDisplayNameString())));
    }

    public static void input(String line) throws Exception {
        String[] words = line.trim().split(" ", 2);
        String text = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "join":
                join(new EntityOtherPlayerMP(text));
                break;
            case "chat":
                // The event is posted and the line then dropped; the game would show it in the
                // chat box unless a handler cancelled the event.
                MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent((byte) 0, new ChatComponentText(text)));
                break;
            case "key":
                int keyCode = Integer.parseInt(text);
                if (mc.field_71462_r != null) {
                    key((char) 0, keyCode);
                } else {
                    KeyBinding.func_74507_a(keyCode);
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                }
                break;
            case "type":
                for (char typedChar : text.toCharArray()) {
                    key(typedChar, 0);
                }
                break;
            case "click":
                String[] position = text.split(" ");
                mouse(0, true, 0, Integer.parseInt(position[0]), Integer.parseInt(position[1]));
                break;
            case "wheel":
                mouse(-1, false, Integer.parseInt(text), mouseX, mouseY);
                break;
            case "":
                break;
            default:
                System.out.println("unknown input: " + line);
        }
        if (mc.field_71462_r != null) {
            System.out.println("== " + mc.field_71462_r.getClass().getSimpleName());
            mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
        }
    }

    /** Writes the event where LWJGL's window would, then hands it to the open screen. */
    private static void key(char typedChar, int keyCode) throws Exception {
        if (mc.field_71462_r != null) {
            Object event = field(Keyboard.class, "current_event").get(null);
            field(event.getClass(), "character").set(event, (int) typedChar);
            field(event.getClass(), "key").set(event, keyCode);
            field(event.getClass(), "state").set(event, true);
            mc.field_71462_r.func_146282_l();
        }
    }

    private static void mouse(int button, boolean pressed, int wheel, int x, int y) throws Exception {
        if (mc.field_71462_r != null) {
            mouseX = x;
            mouseY = y;
            field(Mouse.class, "eventButton").set(null, button);
            field(Mouse.class, "eventState").set(null, pressed);
            field(Mouse.class, "event_dwheel").set(null, wheel);
            field(Mouse.class, "event_x").set(null, x);
            field(Mouse.class, "event_y").set(null, y);
            mc.field_71462_r.func_146274_d();
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
