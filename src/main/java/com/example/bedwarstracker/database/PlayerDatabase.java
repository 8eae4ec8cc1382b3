/*
 * Keeps every tracked player's stats in one static map keyed by name, and writes that map to a
 * Java-serialized file. Entries are created on first lookup by the chat listener and by the stats
 * screen, so both share the same PlayerData objects. The mod calls load once at initialization and
 * save when the server stops, and the chat listener also saves after each counted death.
 */
package com.example.bedwarstracker.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class PlayerDatabase
{
    /**
     * A live shared map: getAllPlayers hands out this instance, and load may swap in a new one, so
     * a reference taken before a load points at the old map.
     */
    private static Map<String, PlayerData> playerDataMap = new HashMap<>();

    private static File getSaveFile() {
        return new File(Minecraft.func_71410_x().field_71412_D, "player_data.ser");
    }

    public static PlayerData getOrCreatePlayer(String playerName) {
        // Keys are exact strings, so "Bob" and "bob" get separate entries, and a new PlayerData is
        // built from the name on first lookup.
        return playerDataMap.computeIfAbsent(playerName, PlayerData::new);
    }

    public static Map<String, PlayerData> getAllPlayers() {
        return playerDataMap;
    }

    public static void save() {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(getSaveFile()));
            // Writes the whole map as one object and replaces the file's previous contents. A
            // failure is printed and dropped, so the caller gets no signal.
            oos.writeObject(playerDataMap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public static void load() {
        File saveFile = getSaveFile();
        // With no file yet the map is left as it was, which is empty on a first run.
        if (!saveFile.exists()) {
            return;
        }

        ObjectInputStream ois = null;
        boolean unreadable = false;
        try {
            ois = new ObjectInputStream(new FileInputStream(saveFile));
            Object obj = ois.readObject();
            // A readable object that is not a Map is ignored: the current map stays and the file
            // is not renamed.
            if (obj instanceof Map) {
                //noinspection unchecked
                playerDataMap = (Map<String, PlayerData>) obj;
            }
        } catch (IOException e) {
            e.printStackTrace();
            unreadable = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            unreadable = true;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An unreadable file is moved aside, so the next save does not overwrite the stats it holds.
        if (unreadable) {
            saveFile.renameTo(new File(saveFile.getPath() + ".bak"));
        }
    }
}
