/*
 * Drives the mod's chat handling through Game.input and checks the stats that PlayerDatabase
 * keeps. All tests share one game, started once as Steve with Alex and Bob present. Each test
 * starts from an empty map, but the game, its folder and the saved file carry over between tests,
 * so reload reads whatever the last save wrote.
 */
package com.example.bedwarstracker.messagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.bedwarstracker.Game;
import com.example.bedwarstracker.database.PlayerData;
import com.example.bedwarstracker.database.PlayerDatabase;

import java.io.File;

import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatListenerTest
{
    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();

    @BeforeClass
    public static void startGame() throws Exception {
        Game.startWithAlexAndBob(gameDir.getRoot());
    }

    @Before
    public void resetRecords() {
        // Only the in-memory map is cleared; the file in the game folder is left as it is.
        PlayerDatabase.getAllPlayers().clear();
    }

    /** Clears the records and loads them back from the saved file. */
    private static void reload() {
        PlayerDatabase.getAllPlayers().clear();
        PlayerDatabase.load();
    }

    private static PlayerData player(String name) {
        return PlayerDatabase.getAllPlayers().get(name);
    }

    @Test
    public void killCountsBothSidesAndWhatConcernsYouAndIsSavedAtOnce() throws Exception {
        // Trace: Alex dies twice (to Steve, then Bob), Bob kills twice and once killed you, and
        // Steve gets one kill and one death. Reloading proves all of this reached the file with no
        // explicit save.
        Game.input("chat Alex was slain by Steve.", "chat Steve was slain by Bob.", "chat Alex was slain by Bob.");
        reload();

        assertEquals(2, player("Alex").getDeaths());
        assertEquals(1, player("Alex").getYouKilled());
        assertEquals(0, player("Alex").getKilledYou());
        assertEquals(2, player("Bob").getKills());
        assertEquals(1, player("Bob").getKilledYou());
        assertEquals(0, player("Bob").getYouKilled());
        assertEquals(1, player("Steve").getKills());
        assertEquals(1, player("Steve").getDeaths());
    }

    @Test
    public void voidDeathCountsADeathAndAVoidDeathAndNoRecordNamedVoid() throws Exception {
        // The void message names no killer, so no record may be made under the word void.
        Game.input("chat Alex fell into the void.");

        assertEquals(1, player("Alex").getDeaths());
        assertEquals(1, player("Alex").getVoidDeaths());
        assertFalse(PlayerDatabase.getAllPlayers().containsKey("void"));
    }

    @Test
    public void chatThatIsNoDeathOfPlayersInTheWorldIsLeftAlone() throws Exception {
        // None of these three may count: the first lacks the final period, and the other two name
        // Zed, who never joined.
        Game.input("chat Alex was slain by Steve", "chat Zed was slain by Steve.", "chat Alex was slain by Zed.");

        assertTrue(PlayerDatabase.getAllPlayers().isEmpty());
    }

    @Test
    public void statsAreKeptAcrossASaveAndALoadAndTheServerStopSaves() throws Exception {
        PlayerDatabase.getOrCreatePlayer("Alex").addKill();
        // The file is deleted so that the reload can find Alex's kill only if Main.stop, the
        // server-stop event, writes it again.
        new File(gameDir.getRoot(), "player_data.ser").delete();

        Main.stop();
        reload();

        assertEquals(1, player("Alex").getKills());
    }

    @Test
    public void kdIsKillsPerDeathOrTheKillsAloneWithoutDeaths() throws Exception {
        // Three kills and no deaths give a K/D of 3.0, the kills alone; two void deaths then make
        // it 3 / 2 = 1.5, so void deaths also count as deaths.
        Game.input("chat Steve was slain by Alex.", "chat Steve was slain by Alex.", "chat Steve was slain by Alex.");
        assertEquals(3.0, player("Alex").getKD(), 0);

        Game.input("chat Alex fell into the void.", "chat Alex fell into the void.");
        assertEquals(1.5, player("Alex").getKD(), 0);
    }
}
