/*
 * Shared setup and lookups for the tests: server() loads the mod for a dedicated server and makes
 * a new server, and the other helpers tick it, run commands, list living entities, read
 * advancement progress, count inventory slots and read translation keys.
 */
package com.leon.pillager_assault_brigade;

import java.util.Arrays;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the mod the way the host does: the stand-in loader, then a server with one level.
 */
final class Host {
    static MinecraftServer server() {
        try {
            ModLoader.load(Dist.DEDICATED_SERVER);
        } catch (Exception e) {
            // Load failures surface as an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return new MinecraftServer();
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    static CommandSourceStack run(MinecraftServer server, String command) {
        // The tests pass operator-only commands through this source, and it is returned so callers
        // can read its successes and failures.
        CommandSourceStack source = server.createCommandSourceStack();
        server.getCommands().performPrefixedCommand(source, command);
        return source;
    }

    static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // A box reaching a million blocks in every direction from the origin, filtered by m_6084_.
        return level.m_6443_(type, new AABB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6), e -> e.m_6084_());
    }

    static boolean done(ServerPlayer player, String advancement) {
        AdvancementHolder holder = player.f_8924_.m_129889_().m_294099_(new ResourceLocation(PillagerAssaultBrigade.MOD_ID, advancement));
        // The advancement is looked up by name under the mod id and then checked in the player's
        // progress.
        return player.m_8960_().m_135996_(holder).m_8193_();
    }

    static long count(ServerPlayer player, Item item) {
        // Counts slots holding the item, not the number of items.
        return Arrays.stream(player.items).filter(s -> s.m_150930_(item)).count();
    }

    static String key(Component c) {
        // Throws ClassCastException for a component that is not a MutableComponent.
        return ((MutableComponent) c).getKey();
    }
}
