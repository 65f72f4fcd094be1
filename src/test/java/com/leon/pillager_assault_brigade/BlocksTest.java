/*
 * Game tests for the mod's blocks, run on a server made by Host. Each spawner block is placed far
 * from the others and is expected to spawn its batch on every hundredth tick until its cap.
 * Listener tests fill a chest under a listener, change its contents between the 20-tick checks,
 * and expect a priestess and an evoker once fewer items are counted than at the last reading,
 * after which the listener is gone; a saved triggered state must keep a listener from firing
 * again. The last test checks the fortune table item's name, tooltips and point of interest.
 */
package com.leon.pillager_assault_brigade;

import static com.leon.pillager_assault_brigade.PillagerAssaultBrigade.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;

class BlocksTest {
    /**
     * Expected cap and per-cycle batch of one placed spawner.
     */
    private record Spawner(BlockPos pos, EntityType<?> type, int cap, int batch) {}

    private static Spawner spawner(ServerLevel level, int x, Block block, EntityType<?> type, int cap, int batch) {
        // Each spawner sits at (x, 64, x) with x values a thousand apart, so the 50-block search
        // boxes never overlap and one spawner's mobs are never counted for another.
        BlockPos pos = new BlockPos(x, 64, x);
        level.setBlock(pos, block.defaultBlockState());
        return new Spawner(pos, type, cap, batch);
    }

    private static List<Mob> near(ServerLevel level, BlockPos pos) {
        // Mobs within 50 blocks of the block in every direction that pass the m_6084_ predicate.
        return level.m_6443_(Mob.class, new AABB(pos).m_82400_(50), Entity::m_6084_);
    }

    private static ChestBlockEntity watched(ServerLevel level, BlockPos chest, ItemStack... items) {
        level.setBlock(chest, ChestBlock.CHEST.defaultBlockState());
        // The listener goes four blocks above the chest, which is why the tests look it up at y 68
        // for a chest at y 64.
        level.setBlock(chest.above(4), LISTENER_BLOCK.get().defaultBlockState());
        ChestBlockEntity box = (ChestBlockEntity) level.m_7702_(chest);
        for (int i = 0; i < items.length; i++) box.setItem(i, items[i]);
        return box;
    }

    private static String seen(Mob m) {
        return m.getClass().getSimpleName() + " " + m.m_20185_() + " " + m.m_20186_() + " " + m.m_20189_() + " " + m.getSpawnType();
    }

    private static List<String> tooltip(Item item, boolean shift) {
        List<Component> lines = new ArrayList<>();
        // shiftDown is read statically by every screen, so it is reset as soon as the tooltip is
        // built to keep later tooltips unaffected.
        Screen.shiftDown = shift;
        item.m_7373_(new ItemStack(item), null, lines, () -> false);
        Screen.shiftDown = false;
        return lines.stream().map(Host::key).toList();
    }

    @Test
    void spawnersSpawnBatchesEvery100TicksUntilTheirCap() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.overworld();
        List<Spawner> spawners = List.of(
                spawner(level, 1000, FOLLOWER_SPAWNER_BLOCK.get(), PRIESTESS_FOLLOWER.get(), 15, 3),
                spawner(level, 2000, SHARPSHOOTER_SPAWNER_BLOCK.get(), SHARPSHOOTER.get(), 5, 1),
                spawner(level, 3000, SLASHER_SPAWNER_BLOCK.get(), SLASHER.get(), 5, 5),
                spawner(level, 4000, VAULT_GUARD_SPAWNER_BLOCK.get(), VAULT_GUARD.get(), 30, 3));
        // The vault guard needs 10 cycles to reach 30; two more show the caps hold.
        for (int k = 1; k <= 12; k++) {
            Host.tick(server, 99);
            // Worked case: the follower spawner (batch 3, cap 15) must hold 12 mobs before cycle
            // 5, 15 after it, and stay at 15 through cycle 12; the slasher spawner (batch 5, cap
            // 5) is full after cycle 1.
            for (Spawner s : spawners) assertEquals(Math.min((k - 1) * s.batch, s.cap), near(level, s.pos).size(), s.type.getDescriptionId() + " before cycle " + k);
            // The hundredth tick of each cycle is the one that spawns the batch.
            server.tick();
            for (Spawner s : spawners) {
                List<Mob> mobs = near(level, s.pos);
                assertEquals(Math.min(k * s.batch, s.cap), mobs.size(), s.type.getDescriptionId() + " after cycle " + k);
                for (Mob m : mobs) {
                    assertSame(s.type, m.getType(), s.type.getDescriptionId());
                    assertEquals(MobSpawnType.SPAWNER, m.getSpawnType());
                    // Offsets are taken from the block centre, hence the 0.5; each mob must land
                    // within two blocks on both axes and at the spawner's own height.
                    double dx = m.m_20185_() - s.pos.m_123341_() - 0.5, dz = m.m_20189_() - s.pos.m_123343_() - 0.5;
                    assertTrue(Math.abs(dx) <= 2 && Math.abs(dz) <= 2 && m.m_20186_() == 64, dx + " " + dz);
                }
            }
        }
    }

    @Test
    void listenerSummonsPriestessAndEvokerWhenItemsAreTaken() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.overworld();
        BlockPos chest = new BlockPos(10, 64, 20);
        ChestBlockEntity box = watched(level, chest, new ItemStack(Items.f_42749_, 5));
        // The check at tick 20 records the baseline of 5.
        Host.tick(server, 20);
        box.setItem(1, new ItemStack(Items.f_42110_, 3));
        // The next check counts 8 and raises the baseline.
        Host.tick(server, 20);
        // 7 is more than the first 5 but less than the 8 the addition raised the baseline to.
        box.setItem(1, new ItemStack(Items.f_42110_, 2));
        // Nothing is summoned for 19 ticks; the check on the 20th tick counts 7 and fires.
        Host.tick(server, 19);
        assertEquals(List.of(), Host.all(level, Mob.class));
        server.tick();
        // The priestess stands 4 blocks toward -z of the chest and the evoker 4 blocks toward +z,
        // both at block centres and marked TRIGGERED.
        assertEquals(List.of("PriestessEntity 10.5 64.0 16.5 TRIGGERED", "Evoker 10.5 64.0 24.5 TRIGGERED"), Host.all(level, Mob.class).stream().map(BlocksTest::seen).toList());
        // A listener that has fired no longer has its block entity.
        assertNull(level.m_7702_(chest.above(4)));
    }

    @Test
    void firstReadOnlySetsTheBaseline() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.overworld();
        ChestBlockEntity box = watched(level, new BlockPos(0, 64, 0), new ItemStack(Items.f_42749_, 64), new ItemStack(Items.f_42110_, 10));
        // Taken before the first check at tick 20, so the baseline is what is left.
        Host.tick(server, 10);
        box.setItem(1, ItemStack.EMPTY);
        // Ten check intervals pass with no summon, and the listener stays in place.
        Host.tick(server, 200);
        assertEquals(List.of(), Host.all(level, Mob.class));
        assertNotNull(level.m_7702_(new BlockPos(0, 68, 0)));
    }

    @Test
    void triggeredSurvivesSaveAndLoad() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.overworld();
        ChestBlockEntity first = watched(level, new BlockPos(0, 64, 0), new ItemStack(Items.f_42749_, 2));
        // Held so its tag can still be saved after it fires.
        BlockEntity fired = level.m_7702_(new BlockPos(0, 68, 0));
        Host.tick(server, 20);
        first.setItem(0, ItemStack.EMPTY);
        Host.tick(server, 20);
        assertEquals(2, Host.all(level, Mob.class).size());
        CompoundTag saved = fired.saveWithoutMetadata();

        ChestBlockEntity second = watched(level, new BlockPos(500, 64, 0), new ItemStack(Items.f_42749_, 2));
        // The new listener above the second chest takes the fired listener's saved tag, so it
        // starts out triggered.
        level.m_7702_(new BlockPos(500, 68, 0)).m_142466_(saved);
        Host.tick(server, 20);
        second.setItem(0, ItemStack.EMPTY);
        Host.tick(server, 100);
        // Still only the first listener's 2 mobs: a loaded triggered listener neither summons
        // again nor removes itself.
        assertEquals(2, Host.all(level, Mob.class).size());
        assertNotNull(level.m_7702_(new BlockPos(500, 68, 0)));
    }

    @Test
    void fortuneTableItemAndPointOfInterest() {
        Host.server();
        Item item = FORTUNE_TABLE_ITEM.get();
        MutableComponent name = (MutableComponent) item.m_7626_(new ItemStack(item));
        assertEquals("block.pillager_assault_brigade.fortune_table", name.getKey());
        assertEquals(ChatFormatting.DARK_PURPLE, name.getStyle());
        // Without shift the tooltip has only the shift hint; with shift, only the description.
        assertEquals(List.of("tooltip.pillager_assault_brigade.shift"), tooltip(item, false));
        assertEquals(List.of("tooltip.pillager_assault_brigade.fortune_table"), tooltip(item, true));
        // The point of interest must match every state of the fortune table block, and no other
        // state.
        assertEquals(Set.copyOf(FORTUNE_TABLE_BLOCK.get().m_49965_().m_61056_()), FORTUNE_TABLE_POI.get().matchingStates());
    }
}
