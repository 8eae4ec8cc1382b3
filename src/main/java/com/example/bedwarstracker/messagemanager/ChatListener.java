/*
 * Turns chat lines shaped like death messages into stat updates. The first word is taken as the
 * victim, and the last word, minus its period, as the killer or "void". Both names must match a
 * loaded player, except for void. The victim then gains a death, a void death also gains a void
 * count, and otherwise the killer gains a kill. The database is saved after each counted line.
 */
package com.example.bedwarstracker.messagemanager;

import com.example.bedwarstracker.database.PlayerData;
import com.example.bedwarstracker.database.PlayerDatabase;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChatListener
{
    @SuppressWarnings("unused")
    @SubscribeEvent
    public void onChatReceived(ClientChatReceivedEvent event) {
        String message = event.message.func_150260_c().trim();
        // Death messages start with the victim and end with the killer (or "void") followed by a period
        if (!message.endsWith(".")) return;
        String[] parts = message.split(" ");
        if (parts.length < 2) return;
        String playerDisplayName = parts[0];
        String killerDisplayName =
                parts[parts.length - 1].substring(0, parts[parts.length - 1].length() - 1);

        if (!PlayerValidator.isValidPlayer(playerDisplayName)) return;
        if (!killerDisplayName.equalsIgnoreCase("void") && !PlayerValidator.isValidPlayer(killerDisplayName)) return;

        PlayerData player = PlayerDatabase.getOrCreatePlayer(playerDisplayName);
        player.addDeath();

        if (killerDisplayName.equalsIgnoreCase("void")) {
            player.addVoidDeath();
        } else {
            PlayerData killer = PlayerDatabase.getOrCreatePlayer(killerDisplayName);
            killer.addKill();
            // These checks are case-sensitive while validation ignored case, so a name whose
            // casing differs still updates kills and deaths but not the two you-counters.
            String myName = Minecraft.func_71410_x().field_71439_g.getDisplayNameString();
            if (playerDisplayName.equals(myName)) {
                killer.addKilledYou();
            }
            if (killerDisplayName.equals(myName)) {
                player.addYouKilled();
            }
        }
        PlayerDatabase.save();
    }
}
