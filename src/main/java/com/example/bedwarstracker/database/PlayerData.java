package com.example.bedwarstracker.database;

import java.io.Serializable;

/**
 * One player's stats, kept by PlayerDatabase under the player's name.
 */
public class PlayerData implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String playerName;
    private int kills;
    private int deaths;
    private int voidDeaths;
    private int killedYou;
    private int youKilled;

    public PlayerData(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getKills() {
        return kills;
    }

    public int getDeaths() {
        return deaths;
    }

    public int getVoidDeaths() {
        return voidDeaths;
    }

    /**
     * How often this player killed you.
     */
    public int getKilledYou() {
        return killedYou;
    }

    /**
     * How often you killed this player.
     */
    public int getYouKilled() {
        return youKilled;
    }

    /**
     * Kills divided by deaths, or the kills alone while there are no deaths.
     */
    public double getKD() {
        return deaths == 0 ? kills : (double) kills / deaths;
    }

    public void addKill() {
        kills++;
    }

    public void addDeath() {
        deaths++;
    }

    public void addVoidDeath() {
        voidDeaths++;
    }

    public void addKilledYou() {
        killedYou++;
    }

    public void addYouKilled() {
        youKilled++;
    }
}
