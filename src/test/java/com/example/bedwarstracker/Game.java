package com.example.bedwarstracker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

/**
 * Feeds input lines to the stand-in game, started in this JVM by Main.start, and returns what it drew.
 */
public class Game
{
    /**
     * Starts the game in that folder as Steve, with Alex and Bob in the world and the tab list.
     */
    public static void startWithAlexAndBob(File gameDir) throws Exception {
        Main.start("Steve", gameDir);
        input("join Alex", "join Bob");
    }

    /**
     * Returns the lines drawn after the last input: the frame of the screen then open, or "" when none is.
     */
    public static String input(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true, "UTF-8"));
        try {
            for (String line : lines) {
                drawn.reset();
                Main.input(line);
            }
        } finally {
            System.setOut(out);
        }
        return drawn.toString("UTF-8");
    }
}
