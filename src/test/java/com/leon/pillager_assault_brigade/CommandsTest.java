/*
 * Runs the assault commands through the server's dispatcher and checks their effects: brigade
 * spreads each group of mobs evenly on a circle around the player; bad numbers, unknown players
 * and non-operators are refused; deter broadcasts one threat; getThreat fills in a position for
 * the ninth threat; progress reports the doom timeline in minutes and seconds; and trouble places
 * an equipped patrol leader a given distance from the player.
 */
package com.leon.pillager_assault_brigade;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.leon.pillager_assault_brigade.utils.ThreatManager;

import org.junit.jupiter.api.Test;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.Items;

class CommandsTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own server and a
     * fresh player named Alex.
     */
    private final MinecraftServer server = Host.server();
    private final ServerPlayer alex = server.m_6846_().placeNewPlayer("Alex");

    @Test
    void brigadeSpawnsEachCountEvenlyOnTheCircle() {
        alex.m_6034_(100, 64, -20);
        // After the name come the radius 5 and eight counts; here 4 pillagers, 1 vindicator, 2
        // avengers and 1 priestess, with every other count zero.
        CommandSourceStack source = Host.run(server, "assault brigade Alex 5 4 1 0 0 0 2 0 1");
        assertEquals("commands.assault.brigade.success", Host.key(source.successes.get(0)));
        assertEquals("Alex", ((MutableComponent) source.successes.get(0)).getArgs()[0] instanceof MutableComponent c ? c.getString() : null);
        List<Mob> mobs = Host.all(server.overworld(), Mob.class);
        assertEquals(Map.of("Pillager", 4L, "Vindicator", 1L, "PillagerAvengerEntity", 2L, "PriestessEntity", 1L),
                mobs.stream().collect(Collectors.groupingBy(m -> m.getClass().getSimpleName(), Collectors.counting())));
        for (Mob m : mobs) {
            assertEquals(MobSpawnType.COMMAND, m.getSpawnType());
            assertEquals(64, m.m_20186_());
            // Each mob lands exactly on the circle of radius 5 around the player.
            assertEquals(5, Math.hypot(m.m_20185_() - 100, m.m_20189_() + 20), 1e-9);
        }
        // The four pillagers sit a quarter turn apart, starting on +x and turning toward +z:
        // (105,-20), (100,-15), (95,-20), (100,-25).
        assertEquals(List.of("105,-20", "100,-15", "95,-20", "100,-25"), mobs.stream().filter(m -> m instanceof Pillager)
                .map(m -> Math.round(m.m_20185_()) + "," + Math.round(m.m_20189_())).toList());
    }

    @Test
    void brigadeRefusesBadNumbersUnknownPlayersAndNonOperators() {
        // A radius of 0 fails the argument's minimum of 1 before anything spawns.
        assertEquals("Integer must not be less than 1, found 0", Host.run(server, "assault brigade Alex 0 1 0 0 0 0 0 0 0").failures.get(0).getString());
        assertTrue(Host.run(server, "assault brigade Nobody 5 1 0 0 0 0 0 0 0").failures.get(0).getString().endsWith("No player was found"));
        // A source at permission level 0 cannot see the command at all, so it reads as unknown.
        CommandSourceStack player = new CommandSourceStack(server, 0);
        server.getCommands().performPrefixedCommand(player, "assault brigade Alex 5 1 0 0 0 0 0 0 0");
        assertEquals("Unknown or incomplete command", player.failures.get(0).getString());
        assertTrue(Host.all(server.overworld(), Mob.class).isEmpty());
    }

    @Test
    void deterSendsOneThreatNamingThePlayerToEveryone() {
        ServerPlayer bob = server.m_6846_().placeNewPlayer("Bob");
        Host.run(server, "assault deter Alex");
        assertEquals(1, alex.chat.size());
        // The same message object sits in both chats, so it is broadcast once rather than sent
        // once for each player.
        assertSame(alex.chat.get(0), bob.chat.get(0));
        // The threat number runs from 1 to 10.
        assertTrue(Host.key(bob.chat.get(0)).matches("threat\\.pillager_assault_brigade\\.([1-9]|10)"));
        assertEquals("Alex", ((MutableComponent) bob.chat.get(0)).getArgs()[0]);
    }

    @Test
    void ninthThreatGivesTheRespawnPointElseTheWorldSpawn() {
        server.overworld().setDefaultSpawnPos(new BlockPos(10, 70, -5));
        // Index 8 gives the ninth threat; with no respawn point set, its second argument is the
        // level's default spawn.
        assertEquals("10, 70, -5", ((MutableComponent) ThreatManager.getThreat(alex, 8)).getArgs()[1]);
        alex.setRespawnPosition(new BlockPos(1, 2, 3));
        // Index 18 also carries a position, and once a respawn point is set that point is reported
        // instead.
        assertEquals("1, 2, 3", ((MutableComponent) ThreatManager.getThreat(alex, 18)).getArgs()[1]);
        // Index 7 carries only the player's name.
        assertEquals(1, ((MutableComponent) ThreatManager.getThreat(alex, 7)).getArgs().length);
    }

    @Test
    void progressReportsTheDoomTimeline() {
        assertEquals("msg.pillager_assault_brigade.no_doom_effect", Host.key(Host.run(server, "assault progress Alex").successes.get(0)));
        alex.m_7292_(new MobEffectInstance(PillagerAssaultBrigade.PILLAGE_DOOM.get(), 144000, 0));
        assertEquals("msg.pillager_assault_brigade.data_not_init", Host.key(Host.run(server, "assault progress Alex").successes.get(0)));
        // After 2500 ticks at 20 per second: 141500 ticks left is 117 min 55 s, the avenger at
        // 6000 is 3500 ticks (175 s) away, the valkyrie at 36000 is 33500 ticks (27 min 55 s)
        // away, and the brigade at 54000 is 51500 ticks (42 min 55 s) away.
        Host.tick(server, 2501);
        assertEquals("Doom remaining: 117 min 55 s\nNext Avenger in: 175 s\nNext Valkyrie in: 27 min 55 s\nNext brigade in: 42 min 55 s",
                Host.run(server, "assault progress Alex").successes.get(0).getString());
        // Jumping the game time makes 133000 ticks elapsed: 11000 left is 9 min 10 s, the avenger
        // at 138000 is 250 s away, and the last valkyrie and brigade, both at 132000, are past;
        // the report therefore runs on game time, not on the effect's own countdown.
        server.overworld().setGameTime(server.overworld().m_46467_() + 130500);
        assertEquals("Doom remaining: 9 min 10 s\nNext Avenger in: 250 s\nValkyries: every one has already been sent.\nBrigades: every wave has already marched.",
                Host.run(server, "assault progress Alex").successes.get(0).getString());
    }

    @Test
    void troubleSendsAPatrolLeaderBehindThePlayer() {
        alex.m_6034_(0.5, 64, 0.5);
        alex.yRot = -90;
        Host.run(server, "assault trouble Alex 3");
        Pillager leader = Host.all(server.overworld(), Pillager.class).get(0);
        // The leader lands 3 blocks along -x from the player; rounding to nine places absorbs
        // trigonometry error.
        assertEquals(List.of(-2.5, 64.0, 0.5), List.of(Math.round(leader.m_20185_() * 1e9) / 1e9, leader.m_20186_(), Math.round(leader.m_20189_() * 1e9) / 1e9));
        assertTrue(leader.isPatrolLeader());
        assertSame(Items.f_42717_, leader.m_21205_().m_41720_());
        assertSame(Items.f_42660_, leader.m_6844_(EquipmentSlot.HEAD).m_41720_());
        // The patrol target is the block the leader stands in.
        assertEquals(new BlockPos(-3, 64, 0), leader.getPatrolTarget());
    }
}
