/*
 * Drives the tab-list screen (ActiveScreen) and the saved-stats screen (DatabaseScreen) through
 * Game.input, then reads the frames the game prints. rows picks the player names out of text lines
 * at x 18 or 50, so tests can compare row order as one space-separated string. The class shares a
 * single game, and each test starts with no records and no open screen.
 */
package com.example.bedwarstracker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.bedwarstracker.Game;
import com.example.bedwarstracker.database.PlayerDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The screens on the stand-in game's 427 x 240 screen: headers at y 35, Kills at x 50 in the list and
 * x 20 in Full Stats, Close or Back at 20 220, Full Stats at 110 220, the search box at 300 215.
 */
public class ScreensTest
{
    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();

    @BeforeClass
    public static void startGame() throws Exception {
        Game.startWithAlexAndBob(gameDir.getRoot());
    }

    @Before
    public void resetRecordsAndCloseTheScreen() {
        PlayerDatabase.getAllPlayers().clear();
        // Closes any screen a previous test left open, so that key 39 opens the tab list instead
        // of reaching that screen.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** A player's name, drawn in white or, for the own row, yellow. */
    private static final Pattern NAME = Pattern.compile("text (18|50) -?\\d+ (FFFFFF|FFFF55) (\\S+)");

    /** The player names drawn in a frame, top to bottom. */
    private static String rows(String frame) {
        StringBuilder names = new StringBuilder();
        // A line counts only if the whole pattern matches, so headers, buttons and other text at
        // other x positions are skipped; y may be negative for rows scrolled above the top.
        for (String line : frame.split("\\R")) {
            Matcher matcher = NAME.matcher(line);
            if (matcher.matches()) {
                names.append(matcher.group(3)).append(' ');
            }
        }
        return names.toString().trim();
    }

    @Test
    public void keyOpensTheTabListWithTheOwnRowFirstInYellowAndHeads() throws Exception {
        String frame = Game.input("key 39");

        assertTrue(frame.startsWith("== ActiveScreen"));
        // The own row, Steve, comes before Alex and Bob, is drawn in yellow FFFF55 at y 54, and
        // Bob's 24 by 24 head is drawn at 18 126.
        assertEquals("Steve Alex Bob", rows(frame));
        assertTrue(frame.contains("text 50 54 FFFF55 Steve"));
        assertTrue(frame.contains("texture skins/Bob 18 126 24 24"));
    }

    @Test
    public void headerClickSortsAndASecondClickFlips() throws Exception {
        // Alex now has 2 kills, Bob 1 and Steve 0.
        Game.input("chat Steve was slain by Alex.", "chat Steve was slain by Alex.", "chat Steve was slain by Bob.");

        String frame = Game.input("key 39", "click 50 35");
        assertTrue(frame.contains("Kills v"));
        // The first click on Kills shows v and puts Bob (1) before Alex (2); the second shows ^
        // and flips them, while Steve's row stays on top. In Full Stats one click on Kills at x 20
        // gives Steve Bob Alex, which is 0, 1 and 2 kills.
        assertEquals("Steve Bob Alex", rows(frame));

        frame = Game.input("click 50 35");
        assertTrue(frame.contains("Kills ^"));
        assertEquals("Steve Alex Bob", rows(frame));

        frame = Game.input("click 110 220", "click 20 35");
        assertEquals("Steve Bob Alex", rows(frame));
    }

    @Test
    public void buttonsAndEscapeMoveBetweenTheScreens() throws Exception {
        // Full Stats opens DatabaseScreen, and its Back returns to the list, as Escape (key 1)
        // also does. A second Escape closes the list, and so does its Close button; with no screen
        // open nothing is drawn, so input returns "".
        assertTrue(Game.input("key 39", "click 110 220").startsWith("== DatabaseScreen"));
        assertTrue(Game.input("click 20 220").startsWith("== ActiveScreen"));
        assertTrue(Game.input("click 110 220", "key 1").startsWith("== ActiveScreen"));
        assertEquals("", Game.input("key 1"));
        assertEquals("", Game.input("key 39", "click 20 220"));
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void searchBoxFiltersByNameAndBackspaceTakesALetterBack() throws Exception {
        Game.input("key 39", "click 110 220");

        // Clicking at 300 215 focuses the search box, and typing b keeps only Bob, the one name
        // with a b. Backspace (key 14) empties the box, and all three return in the order Alex Bob
        // Steve.
        assertEquals("Bob", rows(Game.input("click 300 215", "type b")));
        assertEquals("Alex Bob Steve", rows(Game.input("key 14")));
    }

    @Test
    public void databaseScreenScrollsToItsLastPlayer() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten records, P0 to P9, are made directly, more than the screen shows at once.
            PlayerDatabase.getOrCreatePlayer("P" + i);
        }
        Minecraft.func_71410_x().func_147108_a(new DatabaseScreen());
        String frame = "";
        // Twenty-five notches of -120 scroll well past the end; the test expects P8 and P9 as the
        // last rows drawn and P0 gone above the top.
        for (int notch = 0; notch < 25; notch++) {
            frame = Game.input("wheel -120");
        }

        assertTrue(rows(frame).endsWith("P8 P9"));
        assertFalse(rows(frame).contains("P0"));
    }
}
