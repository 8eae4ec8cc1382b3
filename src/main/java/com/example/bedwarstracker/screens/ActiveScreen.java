/*
 * Draws a scrollable, sortable table of tracked stats with one card per player: the local player's
 * card first, then each tab-list player in the chosen order. Each frame recomputes the column
 * positions and maxScroll. Wheel input and header clicks only change scrollOffset,
 * currentSortField and ascending, which the next frame reads. Header clicks repeat the render
 * layout arithmetic, so the two must change together. Two buttons either pass null to
 * func_147108_a or open DatabaseScreen.
 */
package com.example.bedwarstracker.screens;

import com.example.bedwarstracker.database.PlayerData;
import com.example.bedwarstracker.database.PlayerDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class ActiveScreen extends GuiScreen
{
    /**
     * Pixels the content is shifted up, kept within 0 to maxScroll by the wheel handler.
     */
    private int scrollOffset = 0;
    /**
     * Set by the last drawn frame, so the wheel clamps against the previous frame's content
     * height; it stays zero until the first draw.
     */
    private int maxScroll = 0;
    private SortField currentSortField = SortField.NAME;
    private boolean ascending = true;

    @Override
    public void func_73866_w_() {
        // Clearing first makes a repeated call rebuild the two buttons instead of stacking copies,
        // and both are placed 25 above field_146295_m.
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(0, 10, field_146295_m - 25, 80, 20, "Close"));
        field_146292_n.add(new GuiButton(1, 100, field_146295_m - 25, 80, 20, "Full Stats"));
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Integer division: a wheel delta of 120 moves the content 12 pixels up the list and
            // -120 moves it 12 down, while deltas between -9 and 9 move nothing.
            scrollOffset -= wheel / 10;
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        func_73732_a(field_146289_q, "Bedwars Tracker", field_146294_l / 2, 15, 0xFFFFFF);

        int y = 35 - scrollOffset;
        int padding = 10;
        int leftPadding = 40;
        int numColumns = 6;
        int maxGap = 100;
        // With field_146294_l = 400, gap = min(100, 380 / 6 = 63) = 63, so the columns start at
        // 50, 113, 176, 239, 302 and 365. From 620 upward the cap of 100 applies.
        int gap = Math.min(maxGap, (field_146294_l - 2 * padding) / numColumns);

        int[] columnPositions = new int[numColumns];
        for (int i = 0; i < numColumns; i++) {
            columnPositions[i] = padding + leftPadding + i * gap;
        }

        drawHeaders(columnPositions, y);
        y += 15;

        EntityPlayer self = Minecraft.func_71410_x().field_71439_g;
        List<PlayerData> sortedData = getSortedPlayers();

        // The local player's card is drawn first, outside the sorted order and without the
        // visibility test below. The loop then skips that player by an exact, case-sensitive name
        // match. When self is null, every listed player goes through the loop.
        if (self != null) {
            PlayerData selfData = PlayerDatabase.getOrCreatePlayer(self.getDisplayNameString());
            drawPlayerRow(selfData, y, 0xFFFF55, columnPositions);
            y += 35;
        }

        for (int i = 0; i < sortedData.size(); i++) {
            PlayerData data = sortedData.get(i);
            if (self != null && data.getPlayerName().equals(self.getDisplayNameString())) continue;
            // Rows outside the band from 20 to field_146295_m - 30 are not drawn, but y still
            // advances 35 for each one, so the height used for maxScroll counts every row.
            if (y > 20 && y < field_146295_m - 30) {
                drawPlayerRow(data, y, 0xFFFFFF, columnPositions);
            }
            y += 35;
        }

        // Adding scrollOffset back gives the unscrolled content bottom. For example, header to 50,
        // self card to 85 and ten more rows reach 435, so with field_146295_m = 300 the result is
        // 435 - 300 + 50 = 185.
        maxScroll = Math.max(0, y + scrollOffset - field_146295_m + 50);
        drawScrollbar(y + scrollOffset);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void drawHeaders(int[] columnPositions, int y) {
        drawHeader(columnPositions[0], y, "Kills", SortField.KILLS);
        drawHeader(columnPositions[1], y, "Deaths", SortField.DEATHS);
        drawHeader(columnPositions[2], y, "Void", SortField.VOID_DEATHS);
        drawHeader(columnPositions[3], y, "KD", SortField.KD);
        drawHeader(columnPositions[4], y, "Killed You", SortField.KILLED_YOU);
        drawHeader(columnPositions[5], y, "You Killed", SortField.YOU_KILLED);
        func_73730_a(10, field_146294_l - 10, y + 10, 0xFFFFFFFF);
    }

    private void drawScrollbar(int contentHeight) {
        if (maxScroll > 0) {
            int scrollbarX = field_146294_l - 6;
            int visibleHeight = field_146295_m - 50;
            // The thumb is scaled to the visible share but never below 20, and travels linearly
            // from 25 to the track end. With visibleHeight 250 and content 435 the thumb is 62500
            // / 435 = 143. At scrollOffset 185 of 185, thumbY = 25 + 107 = 132, so the thumb ends
            // at 275 = field_146295_m - 25. The maxScroll > 0 test keeps the division defined.
            int thumbHeight = Math.max(20, visibleHeight * visibleHeight / contentHeight);
            int thumbY = 25 + scrollOffset * (visibleHeight - thumbHeight) / maxScroll;
            func_73734_a(scrollbarX - 1, 24, scrollbarX + 5, field_146295_m - 25, 0xFF222222);
            func_73734_a(scrollbarX, 25, scrollbarX + 4, field_146295_m - 25, 0xFF444444);
            func_73734_a(scrollbarX, thumbY, scrollbarX + 4, thumbY + thumbHeight, 0xFFAAAAAA);
        }
    }

    private void drawHeader(int x, int y, String title, SortField field) {
        // Only the active column is marked, " v" for ascending and " ^" for descending. NAME has
        // no header, so the default name order shows no mark.
        String display = title + (currentSortField == field ? (ascending ? " v" : " ^") : "");
        field_146289_q.func_78276_b(display, x, y, 0xAAAAAA);
    }

    private void drawPlayerRow(PlayerData data, int cardY, int color, int[] columnPositions) {
        int cardX = 10;
        int cardHeight = 36;

        func_73734_a(cardX + 1, cardY + 1, field_146294_l - 10, cardY + cardHeight - 1, 0xAA000000);

        // (36 - 24) / 2 = 6, which centres the 24-pixel head in the 36-pixel card.
        int headY = cardY + (cardHeight - 24) / 2;
        drawPlayerHead(data.getPlayerName(), cardX + 8, headY);

        int textStartX = cardX + 40;
        field_146289_q.func_78276_b(data.getPlayerName(), textStartX, cardY + 4, color);
        func_73734_a(textStartX, cardY + 16, textStartX + 24, cardY + 17, 0xFF444444);

        // Column i shows case i + 1 of getStatForColumn and getColorForColumn, whose cases start
        // at 1; with six columns their default branches are not reached from here.
        for (int i = 0; i < columnPositions.length; i++) {
            field_146289_q.func_78276_b(
                    getStatForColumn(data, i + 1),
                    columnPositions[i],
                    cardY + 22,
                    getColorForColumn(i + 1)
            );
        }
    }

    private void drawPlayerHead(String playerName, int x, int y) {
        EntityPlayer player = Minecraft.func_71410_x().field_71441_e.func_72924_a(playerName);
        // Nothing is drawn unless the lookup yields an AbstractClientPlayer, for example when it
        // returns null, so such cards show no head.
        if (player instanceof AbstractClientPlayer) {
            ResourceLocation skin = ((AbstractClientPlayer) player).func_110306_p();
            this.field_146297_k.func_110434_K().func_110577_a(skin);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            func_152125_a(x, y, 8.0F, 8.0F, 8, 8, 24, 24, 64.0F, 64.0F);
        }
    }

    private List<PlayerData> getSortedPlayers() {
        // Each tab-list name gets an entry through getOrCreatePlayer, so every frame adds unseen
        // players to the shared map. They are written out at the next save even if nothing was
        // counted for them.
        List<NetworkPlayerInfo> tabList = new ArrayList<>(Minecraft.func_71410_x().func_147114_u().func_175106_d());
        List<PlayerData> dataList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            NetworkPlayerInfo info = tabList.get(i);
            dataList.add(PlayerDatabase.getOrCreatePlayer(info.func_178845_a().getName()));
        }

        // Collections.sort is stable, so players with equal values keep their tab-list order. With
        // ascending false each result is negated, which reverses only the unequal pairs.
        Collections.sort(dataList, new Comparator<PlayerData>() {
            @Override
            public int compare(PlayerData a, PlayerData b) {
                int compare = 0;
                switch (currentSortField) {
                    case NAME:
                        compare = a.getPlayerName().compareToIgnoreCase(b.getPlayerName());
                        break;
                    case KILLS:
                        compare = (a.getKills() < b.getKills()) ? -1 : (a.getKills() > b.getKills()) ? 1 : 0;
                        break;
                    case DEATHS:
                        compare = (a.getDeaths() < b.getDeaths()) ? -1 : (a.getDeaths() > b.getDeaths()) ? 1 : 0;
                        break;
                    case VOID_DEATHS:
                        compare = (a.getVoidDeaths() < b.getVoidDeaths()) ? -1 : (a.getVoidDeaths() > b.getVoidDeaths()) ? 1 : 0;
                        break;
                    case KD:
                        compare = Double.compare(a.getKD(), b.getKD());
                        break;
                    case KILLED_YOU:
                        compare = (a.getKilledYou() < b.getKilledYou()) ? -1 : (a.getKilledYou() > b.getKilledYou()) ? 1 : 0;
                        break;
                    case YOU_KILLED:
                        compare = (a.getYouKilled() < b.getYouKilled()) ? -1 : (a.getYouKilled() > b.getYouKilled()) ? 1 : 0;
                        break;
                }
                return ascending ? compare : -compare;
            }
        });
        return dataList;
    }

    private String getStatForColumn(PlayerData data, int columnIndex) {
        switch (columnIndex) {
            case 1: return String.valueOf(data.getKills());
            case 2: return String.valueOf(data.getDeaths());
            case 3: return String.valueOf(data.getVoidDeaths());
            // Two decimals in the default locale: a KD of 1.5 shows as 1.50, or 1,50 where the
            // comma is the decimal mark.
            case 4: return String.format("%.2f", data.getKD());
            case 5: return String.valueOf(data.getKilledYou());
            case 6: return String.valueOf(data.getYouKilled());
            default: return "";
        }
    }

    private int getColorForColumn(int columnIndex) {
        switch (columnIndex) {
            case 1: return 0x55FF55;
            case 2: return 0xFF5555;
            case 3: return 0xFFAA00;
            case 4: return 0xAAAAFF;
            case 5: return 0xFF55FF;
            case 6: return 0xFFFF55;
            default: return 0xAAAAAA;
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The header row scrolls with the content, so its y is computed from the same scrollOffset
        // as in the draw code.
        int yHeader = 35 - scrollOffset;
        // Same column layout as the header drawn in func_73863_a
        int gap = Math.min(100, (field_146294_l - 20) / 6);
        for (int i = 0; i < 6; i++) {
            // 50 is padding 10 plus leftPadding 40, and the 20 above is twice the padding. A click
            // hits column i when it falls inside the font's line height on the header row and
            // within [x, x + gap).
            int x = 50 + i * gap;
            if (mouseY >= yHeader && mouseY <= yHeader + field_146289_q.field_78288_b) {
                if (mouseX >= x && mouseX < x + gap) {
                    // Column i selects constant i + 1 of SortField, so the header order must match
                    // SortField's declaration order after its first constant.
                    toggleSort(SortField.values()[i + 1]);
                }
            }
        }
    }

    /**
     * Clicking the active column flips the direction, while clicking another column switches to it
     * and restarts ascending.
     */
    private void toggleSort(SortField field) {
        if (currentSortField == field) {
            ascending = !ascending;
        } else {
            currentSortField = field;
            ascending = true;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The ids match the buttons built in func_73866_w_: 0 ("Close") passes null to
        // func_147108_a, and 1 ("Full Stats") passes a new DatabaseScreen.
        if (button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(null);
        } else if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(new DatabaseScreen());
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
