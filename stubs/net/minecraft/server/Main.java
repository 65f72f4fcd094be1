// Stand-in for the host's dedicated server main: loads the mod and runs console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Unlike the host's main, there is no network or tick loop: each name in the arguments joins as a
 * player, each input line runs as a command, and queued messages are printed.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        for (String name : args) {
            server.m_6846_().placeNewPlayer(name);
            System.out.println(name + " joined the game");
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            CommandSourceStack source = server.createCommandSourceStack();
            server.getCommands().performPrefixedCommand(source, line);
            print("", source.successes);
            print("Error: ", source.failures);
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                String name = player.m_36316_().getName();
                print("[to " + name + "] ", player.chat);
                print("[to " + name + ", action bar] ", player.actionBar);
            }
        }
    }

    private static void print(String prefix, List<Component> messages) {
        messages.forEach(m -> System.out.println(prefix + m.getString()));
        messages.clear();
    }
}
