/*
 * Plays the doom effect out tick by tick on a server and records what the timeline does: the
 * heartbeats the doomed player hears, the threats broadcast to everyone, the mobs spawned near the
 * player and the brigades. Two more tests cover stages skipped by jumping game time, each of which
 * is made up once, and the survivor advancement, which needs a doom tracked from its full length
 * and left to run out.
 */
package com.leon.pillager_assault_brigade;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

class DoomTest {
    private record Spawn(long at, Mob mob) {}

    private static MobEffectInstance doom(int ticks) {
        // Amplifier 0, with the three flags set the same way in every test.
        return new MobEffectInstance(PillagerAssaultBrigade.PILLAGE_DOOM.get(), ticks, 0, false, false, true);
    }

    @Test
    void timelineRunsUntilTheDoomIsSurvived() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.overworld();
        ServerPlayer alex = server.m_6846_().placeNewPlayer("Alex"), bob = server.m_6846_().placeNewPlayer("Bob");
        // Creative players are left alone by the mobs, so the timeline runs undisturbed.
        alex.creative = bob.creative = true;
        alex.m_7292_(doom(144000));
        List<Spawn> spawns = new ArrayList<>();
        List<Long> beats = new ArrayList<>();
        List<String> threats = new ArrayList<>();
        for (long t = 0; t < 144000; t++) {
            int before = level.getEntities().size();
            server.tick();
            // The mobs this tick added are taken from the end of the level's list and tagged with
            // the tick they appeared on.
            for (Entity e : level.getEntities().subList(before, level.getEntities().size())) spawns.add(new Spawn(t, (Mob) e));
            for (var sound : alex.heard) if (sound == ModSounds.HEARTBEAT.get()) beats.add(t);
            // Cleared each tick so every sound and message is counted once.
            alex.heard.clear();
            for (var c : bob.chat) threats.add(t + " " + Host.key(c) + " " + ((MutableComponent) c).getArgs()[0]);
            bob.chat.clear();
        }
        // A heartbeat every 140 ticks from tick 0: 0, 140, 280 and so on up to 143920.
        assertEquals(LongStream.range(0, 144000).filter(t -> t % 140 == 0).boxed().toList(), beats);
        // Threats come every 4800 ticks, 29 in all; the k-th uses number k % 10 + 1, so tick 4800
        // sends threat 2 and tick 48000 sends threat 1, and Bob receiving them shows they are
        // broadcast.
        assertEquals(LongStream.range(1, 30).mapToObj(k -> k * 4800 + " threat.pillager_assault_brigade." + (k % 10 + 1) + " Alex").toList(), threats);

        List<String> behind = new ArrayList<>();
        // Mobs with no spawn type: an avenger 1 block toward -z of Alex every 6000 ticks, and a
        // valkyrie 15 blocks toward -z at 36000, 60000, 84000, 108000 and 132000.
        for (long t = 6000; t < 144000; t += 6000) {
            behind.add(t + " PillagerAvengerEntity -1.0");
            if (t >= 36000 && (t - 36000) % 24000 == 0) behind.add(t + " ValkyrieEntity -15.0");
        }
        assertEquals(behind, spawns.stream().filter(s -> s.mob.getSpawnType() == null)
                .map(s -> s.at + " " + s.mob.getClass().getSimpleName() + " " + (s.mob.m_20189_() - alex.m_20189_())).toList());

        List<Spawn> brigades = spawns.stream().filter(s -> s.mob.getSpawnType() == MobSpawnType.COMMAND).toList();
        // Brigades arrive at 54000, 96000 and 132000 ticks with 53, 91 and 143 mobs.
        assertEquals(Map.of(54000L, 53L, 96000L, 91L, 132000L, 143L), brigades.stream().collect(Collectors.groupingBy(Spawn::at, TreeMap::new, Collectors.counting())));
        // The first wave's mix adds up to its 53 mobs.
        assertEquals(Map.of("Pillager", 10L, "Vindicator", 20L, "Ravager", 10L, "Illusioner", 5L, "Evoker", 5L, "PillagerAvengerEntity", 1L, "ValkyrieEntity", 1L, "PriestessEntity", 1L),
                brigades.stream().filter(s -> s.at == 54000).collect(Collectors.groupingBy(s -> s.mob.getClass().getSimpleName(), Collectors.counting())));
        // Every brigade mob stands 10 blocks from Alex on the horizontal plane.
        brigades.forEach(s -> assertEquals(10.0, Math.hypot(s.mob.m_20185_() - alex.m_20185_(), s.mob.m_20189_() - alex.m_20189_()), 1e-9));

        // Running the whole doom out removes the effect, grants doom_survivor and leaves exactly
        // one inventory slot holding a fortune table.
        assertFalse(alex.m_21023_(PillagerAssaultBrigade.PILLAGE_DOOM.get()));
        assertTrue(Host.done(alex, "doom_survivor"));
        assertEquals(1, Host.count(alex, PillagerAssaultBrigade.FORTUNE_TABLE_ITEM.get()));
    }

    @Test
    void skippedValkyrieStagesSpawnLaterOnce() {
        MinecraftServer server = Host.server();
        ServerPlayer p = server.m_6846_().placeNewPlayer("Skipper");
        p.creative = true;
        p.m_7292_(doom(144000));
        server.tick();
        // The player misses the ticks of the 30 and 50 minute stages.
        server.overworld().setGameTime(server.overworld().m_46467_() + 60007);
        Host.tick(server, 3);
        // Each of the two missed stages spawns one valkyrie within the next 3 ticks, and no more.
        assertEquals(2, Host.all(server.overworld(), ValkyrieEntity.class).stream().filter(v -> v.getSpawnType() == null).count());
    }

    @Test
    void survivorNeedsTheWholeDoomRunOut() {
        MinecraftServer server = Host.server();
        ServerPlayer partly = server.m_6846_().placeNewPlayer("Partly"), cured = server.m_6846_().placeNewPlayer("Cured");
        // A doom that began before it was tracked runs out with less than the whole doom seen.
        partly.m_7292_(doom(200));
        cured.m_7292_(doom(144000));
        Host.tick(server, 100);
        // Ending the doom early by a cure also denies the advancement.
        cured.curePotionEffects(cured.m_21205_());
        Host.tick(server, 200);
        assertFalse(Host.done(partly, "doom_survivor"));
        assertFalse(Host.done(cured, "doom_survivor"));
    }
}
