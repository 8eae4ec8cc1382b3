/*
 * Shows every player from PlayerDatabase as a scrollable list of cards with six stat columns, a
 * name filter box, and clickable column headers that choose the sort. loadPlayerData copies the
 * player list once, when the screen is set up. Each frame, the draw method sorts a fresh copy,
 * filters it by the search text, draws only the rows inside the visible band and recomputes
 * maxScroll. The wheel and click handlers read the scroll state left by that last frame, and the
 * click handler rebuilds the same column layout so its hit boxes match the drawn headers.
 */
package com.example.bedwarstracker.screens;

import com.example.bedwarstracker.database.PlayerData;
import com.example.bedwarstracker.database.PlayerDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class DatabaseScreen extends GuiScreen {
    /**
     * Pixels the list is shifted up; the wheel handler keeps it between 0 and maxScroll.
     */
    private int scrollOffset = 0;
    /**
     * Largest allowed scrollOffset, recomputed at the end of every draw, so it reflects the
     * previous frame's content.
     */
    private int maxScroll = 0;
    /**
     * Changed only by toggleSort; NAME is the starting order and no header click selects it again.
     */
    private SortField currentSortField = SortField.NAME;
    private boolean ascending = true;
    /**
     * Players added to the database later don't appear here until loadPlayerData runs again.
     */
    private List<PlayerData> allPlayerData = new ArrayList<>();

    private GuiTextField searchBox;
    
    @Override
    public void func_73866_w_() {
        // Clearing first means repeated calls leave a single Back button.
        field_146292_n.clear();
        // Id 0 is what the button handler checks to go back.
        field_146292_n.add(new GuiButton(0, 10, field_146295_m - 25, 80, 20, "Back"));
        searchBox = new GuiTextField(1, field_146289_q, field_146294_l - 210, field_146295_m - 30, 200, 20);
        searchBox.func_146203_f(50);
        loadPlayerData();
    }
    
    private void loadPlayerData() {
        allPlayerData.clear();
        // Only the map values are kept; the list's order doesn't matter because getSortedPlayers
        // reorders it each frame.
        for (Map.Entry<String, PlayerData> entry : PlayerDatabase.getAllPlayers().entrySet()) {
            allPlayerData.add(entry.getValue());
        }
    }
    
    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Integer division scales the delta: 120 becomes 12 pixels, and deltas from -9 to 9
            // move nothing. A positive delta lowers the offset, bringing earlier rows back into
            // view.
            scrollOffset -= wheel / 10;
            // Clamped against the maxScroll of the last drawn frame.
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
        }
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The key is still passed to the search box afterwards.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.field_146297_k.func_147108_a(new ActiveScreen());
        }
        searchBox.func_146201_a(typedChar, keyCode);
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        searchBox.func_146192_a(mouseX, mouseY, mouseButton);
        // This layout must match the draw method's step for step, or clicks would land on the
        // wrong header. Example: width 400 gives availableWidth 380 and gap min(100, 63) = 63, so
        // columns sit at 20, 83, 146, 209, 272 and 335. Width 800 caps the gap at 100, giving 20
        // to 520.
        int yHeader = 35 - scrollOffset;
        int padding = 10;
        int leftPadding = 10; // Add extra padding to move headers right
        int numColumns = 6;
        int maxGap = 100;
        int availableWidth = this.field_146294_l - 2 * padding;
        int gap = Math.min(maxGap, availableWidth / numColumns);
        int[] columnPositions = new int[numColumns];
        for (int i = 0; i < numColumns; i++) {
            columnPositions[i] = padding + leftPadding + i * gap;
        }
        // Only the header's text band counts, and it scrolls with the list. Clicks left of the
        // first column or past the sixth column's end match no branch.
        if (mouseY >= yHeader && mouseY <= yHeader + this.field_146289_q.field_78288_b) {
            if (mouseX >= columnPositions[0] && mouseX < columnPositions[0] + gap) {
                toggleSort(SortField.KILLS);
            } else if (mouseX >= columnPositions[1] && mouseX < columnPositions[1] + gap) {
                toggleSort(SortField.DEATHS);
            } else if (mouseX >= columnPositions[2] && mouseX < columnPositions[2] + gap) {
                toggleSort(SortField.VOID_DEATHS);
            } else if (mouseX >= columnPositions[3] && mouseX < columnPositions[3] + gap) {
                toggleSort(SortField.KD);
            } else if (mouseX >= columnPositions[4] && mouseX < columnPositions[4] + gap) {
                toggleSort(SortField.KILLED_YOU);
            } else if (mouseX >= columnPositions[5] && mouseX < columnPositions[5] + gap) {
                toggleSort(SortField.YOU_KILLED);
            }
        }
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "All Tracked Players", this.field_146294_l / 2, 15, 0xFFFFFF);
        // Headers and rows share one scrolled origin, so the headers move with the list.
        int y = 35 - scrollOffset;
        int padding = 10;
        int leftPadding = 10; // Add extra padding to move headers right
        int numColumns = 6;
        int maxGap = 100;
        int availableWidth = this.field_146294_l - 2 * padding;
        int gap = Math.min(maxGap, availableWidth / numColumns);
        int[] columnPositions = new int[numColumns];
        for (int i = 0; i < numColumns; i++) {
            columnPositions[i] = padding + leftPadding + i * gap;
        }
        drawHeader(columnPositions[0], y, "Kills", SortField.KILLS);
        drawHeader(columnPositions[1], y, "Deaths", SortField.DEATHS);
        drawHeader(columnPositions[2], y, "Void", SortField.VOID_DEATHS);
        drawHeader(columnPositions[3], y, "KD", SortField.KD);
        drawHeader(columnPositions[4], y, "Killed You", SortField.KILLED_YOU);
        drawHeader(columnPositions[5], y, "You Killed", SortField.YOU_KILLED);
        this.func_73730_a(padding, this.field_146294_l - padding, y + 10, 0xFFFFFFFF);
        // The first card starts 15 pixels below the header line.
        y += 15;
        String query = searchBox.func_146179_b().toLowerCase();
        // Sorting runs every frame from the snapshot, so a header click shows on the next frame
        // with no other bookkeeping.
        List<PlayerData> sortedData = getSortedPlayers();
        for (PlayerData data : sortedData) {
            // Case-insensitive substring match; an empty box shows every player.
            if (!query.isEmpty() && !data.getPlayerName().toLowerCase().contains(query)) continue;
            // Cards outside this band are skipped but still advance y, so the final y measures
            // every matching row and the scroll range covers them all.
            if (y > 20 && y < this.field_146295_m - 30) {
                drawPlayerRow(data, y, 0xFFFFFF, columnPositions);
            }
            // The step is 35 while a card is 36 tall; drawPlayerRow fills only from 1 to 35, so
            // backgrounds don't overlap.
            y += 35;
        }
        // y + scrollOffset is the unscrolled content bottom, so the range stays the same while scrolling.
        this.maxScroll = Math.max(0, y + scrollOffset - this.field_146295_m + 50);
        // Example: height 300 with ten matching rows at offset 0 ends with y = 400, so maxScroll =
        // 400 - 300 + 50 = 150 and a scrollbar is drawn.
        if (maxScroll > 0) {
            int scrollbarX = this.field_146294_l - 6;
            int scrollbarY = 25;
            int visibleAreaHeight = this.field_146295_m - 50;
            // Equals y + scrollOffset - 20. In the example that is 380, giving thumbHeight max(20,
            // 250 * 250 / 380) = 164.
            final int contentHeight = y + scrollOffset - 35 + 15;
            int thumbHeight = Math.max(20, (visibleAreaHeight * visibleAreaHeight) / contentHeight);
            int maxThumbPos = visibleAreaHeight - thumbHeight;
            // Maps the offset linearly onto the track: with maxThumbPos 86, offset 150 puts the
            // thumb at 111, so its bottom meets the track end at 275. maxScroll is nonzero inside
            // this branch, so the division is defined.
            int thumbY = scrollbarY + (scrollOffset * maxThumbPos) / maxScroll;
            // Frame, track, then thumb, drawn in that order so each covers the previous.
            func_73734_a(scrollbarX - 1, scrollbarY - 1, scrollbarX + 5, scrollbarY + visibleAreaHeight + 1, 0xFF222222);
            func_73734_a(scrollbarX, scrollbarY, scrollbarX + 4, scrollbarY + visibleAreaHeight, 0xFF444444);
            func_73734_a(scrollbarX, thumbY, scrollbarX + 4, thumbY + thumbHeight, 0xFFAAAAAA);
        }
        searchBox.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void drawHeader(int x, int y, String title, SortField field) {
        // Marks only the active sort column: " v" for ascending, " ^" for descending.
        String display = title + (currentSortField == field ? (ascending ? " v" : " ^") : "");
        this.field_146289_q.func_78276_b(display, x, y, 0xAAAAAA);
    }
    /**
     * Indexes are 1-based to match getStatForColumn; any other value falls back to grey.
     */
    private int getColorForColumn(int columnIndex) {
        switch (columnIndex) {
            case 1: return 0x55FF55; // Kills
            case 2: return 0xFF5555; // Deaths
            case 3: return 0xFFAA00; // Void
            case 4: return 0xAAAAFF; // KD
            case 5: return 0xFF55FF; // Killed You
            case 6: return 0xFFFF55; // You Killed
            default: return 0xAAAAAA;
        }
    }
    /**
     * color tints only the name, and each stat column gets its own colour. Stats use the header's
     * columnPositions, so each value sits under its title.
     */
    private void drawPlayerRow(PlayerData data, int cardY, int color, int[] columnPositions) {
        int cardHeight = 36;
        int cardPadding = 8;
        int cardX = 10;
        int cardWidth = this.field_146294_l - 20;
        // Card background
        func_73734_a(cardX + 1, cardY + 1, cardX + cardWidth - 1, cardY + cardHeight - 1, 0xAA000000);
        // Player name
        int textStartX = cardX + cardPadding;
        this.field_146289_q.func_78276_b(data.getPlayerName(), textStartX, cardY + 4, color);
        // Divider line
        func_73734_a(textStartX, cardY + 16, textStartX + 24, cardY + 17, 0xFF444444);
        // Stats row
        for (int i = 0; i < columnPositions.length; i++) {
            // i + 1 converts the 0-based array index to the 1-based column number both helpers
            // expect.
            String stat = getStatForColumn(data, i + 1);
            int colorForColumn = getColorForColumn(i + 1);
            this.field_146289_q.func_78276_b(stat, columnPositions[i], cardY + 22, colorForColumn);
        }
    }
    private String getStatForColumn(PlayerData data, int columnIndex) {
        switch (columnIndex) {
            case 1: return String.valueOf(data.getKills());
            case 2: return String.valueOf(data.getDeaths());
            case 3: return String.valueOf(data.getVoidDeaths());
            // Two decimals, with the decimal separator of the default locale.
            case 4: return String.format("%.2f", data.getKD());
            case 5: return String.valueOf(data.getKilledYou());
            case 6: return String.valueOf(data.getYouKilled());
            default: return "";
        }
    }
    private List<PlayerData> getSortedPlayers() {
        // Sorting a copy leaves the snapshot's order untouched.
        List<PlayerData> sorted = new ArrayList<>(allPlayerData);
        // Collections.sort is stable, so ties keep the snapshot order in both directions.
        // Descending negates the comparison instead of reversing the list.
        Collections.sort(sorted, new Comparator<PlayerData>() {
            @Override
            public int compare(PlayerData a, PlayerData b) {
                int compare = 0;
                switch (currentSortField) {
                    case NAME:
                        compare = a.getPlayerName().compareToIgnoreCase(b.getPlayerName());
                        break;
                    case KILLS:
                        // Explicit comparisons yield only -1, 0 or 1, so negating them for
                        // descending cannot overflow.
                        compare = (a.getKills() < b.getKills() ? -1 : (a.getKills() > b.getKills() ? 1 : 0));
                        break;
                    case DEATHS:
                        compare = (a.getDeaths() < b.getDeaths() ? -1 : (a.getDeaths() > b.getDeaths() ? 1 : 0));
                        break;
                    case VOID_DEATHS:
                        compare = (a.getVoidDeaths() < b.getVoidDeaths() ? -1 : (a.getVoidDeaths() > b.getVoidDeaths() ? 1 : 0));
                        break;
                    case KD:
                        compare = (a.getKD() < b.getKD() ? -1 : (a.getKD() > b.getKD() ? 1 : 0));
                        break;
                    case KILLED_YOU:
                        compare = (a.getKilledYou() < b.getKilledYou() ? -1 : (a.getKilledYou() > b.getKilledYou() ? 1 : 0));
                        break;
                    case YOU_KILLED:
                        compare = (a.getYouKilled() < b.getYouKilled() ? -1 : (a.getYouKilled() > b.getYouKilled() ? 1 : 0));
                        break;
                }
                return ascending ? compare : -compare;
            }
        });
        return sorted;
    }
    private void toggleSort(SortField field) {
        // Clicking the active column flips its direction; a newly chosen column always starts
        // ascending.
        if (currentSortField == field) {
            ascending = !ascending;
        } else {
            currentSortField = field;
            ascending = true;
        }
    }
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Id 0 is the Back button added at set-up.
        if (button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(new ActiveScreen());
        }
    }
    @Override
    public boolean func_73868_f() {
        return false;
    }
}
