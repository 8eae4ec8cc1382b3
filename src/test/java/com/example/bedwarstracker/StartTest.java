/*
 * Checks start-up from end to end. A stats map that gives Alex one kill is serialized into the
 * game folder before Main.start, and the test then expects three things: the loaded record, a chat
 * death that adds to that record, and key 39 opening ActiveScreen.
 */
package com.example.bedwarstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.bedwarstracker.database.PlayerData;
import com.example.bedwarstracker.database.PlayerDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest
{
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    @Test
    public void startLoadsTheSavedStatsRegistersTheKeyAndCountsChatDeaths() throws Exception {
        Map<String, PlayerData> saved = new HashMap<>();
        saved.put("Alex", new PlayerData("Alex"));
        saved.get("Alex").addKill();
        // The whole HashMap of PlayerData keyed by name is written to player_data.ser in the game
        // folder, the form this test expects the mod to read at start.
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(gameDir.getRoot(), "player_data.ser")))) {
            out.writeObject(saved);
        }

        Main.start("Steve", gameDir.getRoot());
        assertEquals(1, PlayerDatabase.getAllPlayers().get("Alex").getKills());

        // Alex joins first because, as ChatListenerTest expects, a death message counts only for
        // players in the world; only then does the loaded 1 kill become 2.
        Game.input("join Alex", "chat Steve was slain by Alex.");
        assertEquals(2, PlayerDatabase.getAllPlayers().get("Alex").getKills());
        assertTrue(Game.input("key 39").startsWith("== ActiveScreen"));
    }
}
