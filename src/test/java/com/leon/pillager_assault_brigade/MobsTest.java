/*
 * Exercises the brigade's mobs and items on the server supplied by Host, one fresh test instance
 * per test. Each test builds players and entities with the helpers, drives them by calling mob
 * methods directly or by ticking the server, and then checks the outcome. The helpers turn state
 * into short strings: drops as item path and count, equipment as one token per slot, effects as
 * duration/amplifier, and text as translation key plus style. This lets a whole result be compared
 * with a single assertEquals. Positions are chosen so that each target or bystander lands just
 * inside or just outside a range.
 */
package com.leon.pillager_assault_brigade;

import static com.leon.pillager_assault_brigade.PillagerAssaultBrigade.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.leon.pillager_assault_brigade.entities.*;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();

    /**
     * Creates a named player through the server's player list and applies the given coordinates
     * before returning it.
     */
    private ServerPlayer player(String name, double x, double y, double z) {
        var p = server.m_6846_().placeNewPlayer(name);
        p.m_6034_(x, y, z);
        return p;
    }

    /**
     * The coordinates are applied before the entity is added, so it enters the level already at
     * its spot.
     */
    private <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, y, z);
        level.m_7967_(e);
        return e;
    }

    /**
     * Only entities added after the count taken before the lethal hit are read, which relies on
     * the level's list growing at its end. Each added entity is cast to ItemEntity, so any other
     * entity spawned by the death would throw here. Results read like "iron_nugget x1".
     */
    private List<String> kill(LivingEntity e) {
        int before = level.getEntities().size();
        e.m_6469_(e.m_269291_().m_269425_(), 1000);
        return level.getEntities().subList(before, level.getEntities().size()).stream().map(i -> ((ItemEntity) i).getItem())
                .map(s -> path(s) + " x" + s.m_41613_()).toList();
    }

    /**
     * Registry path without its namespace, for example "golden_sword".
     */
    private static String path(ItemStack s) {
        return ForgeRegistries.ITEMS.getKey(s.m_41720_()).path();
    }

    /**
     * One token per slot in EquipmentSlot.values() order, with "-" for an empty slot. An enchanted
     * stack gets "@" and the levels of two fixed enchantments, so "netherite_boots@5/30" means
     * levels 5 and 30.
     */
    private static String kit(Mob m) {
        return Stream.of(EquipmentSlot.values()).map(m::m_6844_).map(s -> s.isEmpty() ? "-" : path(s) + (s.isEnchanted()
                ? "@" + s.getEnchantmentLevel(Enchantments.f_44965_) + "/" + s.getEnchantmentLevel(Enchantments.f_44972_) : "")).collect(Collectors.joining(" "));
    }

    /**
     * Returns "none" when the effect is absent, otherwise remaining duration and amplifier, for
     * example "1200/1".
     */
    private static String fx(LivingEntity e, MobEffect effect) {
        MobEffectInstance i = e.getEffect(effect);
        return i == null ? "none" : i.m_19557_() + "/" + i.getAmplifier();
    }

    /**
     * The cast requires a MutableComponent and throws ClassCastException for any other Component.
     */
    private static String styled(Component c) {
        return Host.key(c) + " " + ((MutableComponent) c).getStyle();
    }

    private String tooltip(Item item, boolean shift, boolean advanced) {
        // The static shift flag is set only while the lines are built and is then put back to
        // false, so later tooltip calls start with shift released. The supplier reports the
        // advanced flag, and the lines are joined with "|".
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, () -> advanced);
        Screen.shiftDown = false;
        return lines.stream().map(MobsTest::styled).collect(Collectors.joining("|"));
    }

    private static void assertVec(double x, double y, double z, Vec3 v) {
        // Compares the three components each within 1e-9.
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-9);
    }

    @Test
    void bigShowPotion() {
        Item potion = BIG_SHOW_POTION.get();
        var p = player("Showman", 0.5, 0, 0.5);
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(potion, 3));
        // Finishing use takes one of the three potions, which leaves the 2 checked below.
        p.completeUsingItem();
        assertEquals("1200/1 1200/0", fx(p, f_19603_) + " " + fx(p, f_19600_));
        assertTrue(Host.done(p, "ready_to_show"));
        assertEquals(2, p.m_21205_().m_41613_());
        assertEquals(16, potion.getMaxStackSize());
        assertEquals(UseAnim.DRINK, potion.m_6164_(p.m_21205_()));
        assertEquals("item.pillager_assault_brigade.big_show_potion DARK_BLUE", styled(new ItemStack(potion).getHoverName()));
        String full = "tooltip.pillager_assault_brigade.big_show_potion GRAY";
        // With neither shift nor advanced only the hint line shows; either flag on its own gives
        // the full line.
        assertEquals("tooltip.pillager_assault_brigade.shift DARK_GRAY", tooltip(potion, false, false));
        assertEquals(full, tooltip(potion, true, false));
        assertEquals(full, tooltip(potion, false, true));
    }

    @Test
    void priestessHeartInOffHand() {
        var p = player("Seer", 0.5, 0, 0.5);
        // 20 blocks past the holder's box reaches the near villager's box, not the far one's.
        LivingEntity near = spawn(EntityType.VILLAGER, 0.5, 0, 20.5), far = spawn(EntityType.VILLAGER, 0.5, 0, 21.5);
        p.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(PRIESTESS_HEART.get()));
        // A single tick applies the off-hand item's effects; the matching tick after removal
        // brings max health back from 16 to 20.
        server.tick();
        assertEquals(16f, p.getMaxHealth());
        // Put on at 1800, then the holder's effects tick once.
        assertEquals("1799/0 1799/0 40/0 none none", String.join(" ", fx(p, f_19610_), fx(p, f_216964_), fx(near, f_19619_), fx(far, f_19619_), fx(p, f_19619_)));
        p.m_8061_(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        server.tick();
        assertEquals(20f, p.getMaxHealth());
    }

    @Test
    void valkyrieWeaveAndLegendPaper() {
        Item weave = VALKYRIE_WEAVE.get(), paper = LEGEND_PAPER.get();
        assertEquals("item.pillager_assault_brigade.valkyrie_weave DARK_PURPLE", styled(new ItemStack(weave).getHoverName()));
        var p = player("Reader", 0.5, 0, 0.5);
        // Food is set to 10 so that eating the paper shows as exactly one point gained, and the
        // single paper is used up.
        p.foodLevel = 10;
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(paper));
        p.completeUsingItem();
        assertEquals(11, p.foodLevel);
        assertTrue(p.m_21205_().isEmpty());
    }

    @Test
    void pillagerAvenger() {
        var p = player("Launched", 3.5, 0, 4.5);
        var a = spawn(PILLAGER_AVENGER.get(), 0.5, 0, 0.5);
        assertTrue(a.m_7327_(p));
        assertEquals(10f, p.getHealth());
        // Knockback 10 along (3, 4) / 5 gives (6, 8); the host lifts 0.4, then 1.2 more.
        assertVec(6, 1.6, 8, p.m_20184_());
        // The call with 30, 1 and a generic source returns false.
        assertFalse(a.m_142535_(30, 1, a.m_269291_().m_269425_()));
        // The effect is refused, and fx confirms it was never applied.
        assertFalse(a.m_7292_(new MobEffectInstance(f_19614_, 100, 0)));
        assertEquals("none", fx(a, f_19614_));
        // With the target 100 blocks away at height 2, one tick leaves the avenger at y 2 and
        // within 30 blocks of the target on each horizontal axis.
        p.m_6034_(0.5, 2, 100.5);
        a.m_6710_(p);
        server.tick();
        assertEquals(2.0, a.m_20186_());
        assertTrue(Math.abs(a.m_20185_() - 0.5) <= 30 && Math.abs(a.m_20189_() - 100.5) <= 30);
        assertEquals(List.of("big_show_potion x1"), kill(a));
    }

    @Test
    void priestess() {
        // A fixed start time makes the 20-tick schedule line up with the action-bar count asserted
        // below.
        level.setGameTime(10000);
        ServerPlayer a = player("Mara", 0.5, 0, 0.5), builder = player("Builder", 0.5, 0, 50.5), away = player("Faraway", 0.5, 0, 150.5);
        // Builder is creative and Faraway is 150 blocks off; both must stay free of the curses.
        builder.creative = true;
        a.m_7292_(new MobEffectInstance(f_19594_, 100000, 0));
        var pr = spawn(PRIESTESS.get(), 0.5, 0, 1.5);
        Host.tick(server, 1420);
        assertSame(a, pr.m_5448_());
        assertEquals(20f, a.getHealth());
        for (MobEffect curse : List.of(f_19604_, f_216964_, f_19612_)) {
            // 200 from the priestess, then the player's own effect tick.
            assertEquals("199/0", fx(a, curse));
            assertEquals("none", fx(builder, curse));
            assertEquals("none", fx(away, curse));
        }
        // Game times 10001..11420 hold 71 multiples of 20.
        assertEquals(71, a.actionBar.size());
        assertEquals("msg.pillager_assault_brigade.priestess_curse RED", styled(a.actionBar.get(0)));
        // After 1420 ticks one ambient sound has been heard, and the next tick adds exactly one
        // more.
        assertEquals(List.of(ModSounds.PRIESTESS_AMBIENT.get()), a.heard);
        server.tick();
        assertEquals(List.of(ModSounds.PRIESTESS_AMBIENT.get(), ModSounds.PRIESTESS_AMBIENT.get()), a.heard);
        var at = pr.m_20182_();
        assertTrue(pr.m_6469_(pr.m_269291_().m_269425_(), 1));
        // assertSame on the position object shows that generic damage is taken without the
        // priestess moving.
        assertSame(at, pr.m_20182_());
        a.m_6034_(0.5, 2, 0.5);
        // A player attack moves her 15 blocks horizontally from the attacker at (0.5, 0.5) and
        // leaves her at height 2.
        assertTrue(pr.m_6469_(pr.m_269291_().playerAttack(a), 1));
        double dx = pr.m_20185_() - 0.5, dz = pr.m_20189_() - 0.5;
        assertEquals(15.0, Math.hypot(dx, dz), 1e-9);
        // Behind a player facing +z, turned at most 22.5 degrees either way.
        assertTrue(dz <= -15 * Math.cos(Math.PI / 8) + 1e-9);
        assertEquals(2.0, pr.m_20186_());
        assertEquals(List.of("priestess_heart x1"), kill(pr));
    }

    @Test
    void valkyrie() {
        var p = player("Skyward", 0.5, 0, 0.5);
        var v = spawn(VALKYRIE.get(), 0.5, 3, 10.5);
        List<Integer> shots = new ArrayList<>();
        // Counts fireballs before and after each tick, so a tick is recorded only when a new one
        // appears; shots come every 20 ticks starting at tick 21.
        for (int t = 1; t <= 61; t++) {
            int before = Host.all(level, ValkyrieFireball.class).size();
            server.tick();
            // 4 blocks below the target's height + 7: climbs by 5% of 4.
            if (t == 1) assertEquals(0.2, v.m_20184_().f_82480_, 1e-9);
            if (Host.all(level, ValkyrieFireball.class).size() > before) shots.add(t);
        }
        assertEquals(List.of(21, 41, 61), shots);
        // One attack sound for each of the three shots.
        assertEquals(3, level.sounds.stream().filter(s -> s.sound() == ModSounds.VALKYRIE_ATTACK.get()).count());
        p.m_6034_(0.5, 0, 300.5);
        // With the target 300 blocks off, a single tick puts the valkyrie at the target's x and z,
        // 7 blocks above it.
        server.tick();
        assertVec(0.5, 7, 300.5, v.m_20182_());
        assertEquals(List.of("enchanted_book x1", "valkyrie_weave x1"), kill(v));
        // The first ItemEntity from Host.all is taken to be the book, matching the drop order
        // asserted just above.
        CompoundTag book = (CompoundTag) Host.all(level, ItemEntity.class).get(0).getItem().getTag().getList("StoredEnchantments").get(0);
        assertEquals("pillager_assault_brigade:valkyrie 1", book.getString("id") + " " + book.getInt("lvl"));
    }

    /**
     * Health and motion are reset first so that each hit is measured on its own.
     */
    private static void hit(Mob mob, ServerPlayer p, float health, double pushZ) {
        p.setHealth(20);
        p.m_20256_(Vec3.ZERO);
        assertTrue(mob.m_7327_(p));
        assertEquals(health, p.getHealth());
        // Mob 2 blocks in +z: pushed along -z by the strength; the host lifts 0.4.
        assertVec(0, 0.4, pushZ, p.m_20184_());
    }

    @Test
    void followerSlasherAndVaultGuard() {
        var f = spawn(PRIESTESS_FOLLOWER.get(), 0.5, 0, 2.5);
        var s = spawn(SLASHER.get(), 0.5, 0, 2.5);
        var g = spawn(VAULT_GUARD.get(), 0.5, 0, 2.5);
        assertEquals("golden_sword golden_sword netherite_boots@5/30 netherite_leggings@5/30 netherite_chestplate@5/30 -", kit(f));
        assertEquals("stone_axe - - - - -", kit(s));
        assertEquals("diamond_axe - netherite_boots@10/30 netherite_leggings@10/30 netherite_chestplate@10/30 -", kit(g));
        var p = player("Punchbag", 0.5, 0, 0.5);
        // Health 15 and push -3 mean 5 damage and knockback strength 3; the slasher and guard
        // cases below work the same way.
        hit(f, p, 15, -3);
        assertEquals("40/0", fx(p, f_19614_));
        hit(s, p, 12, -10);
        hit(g, p, 16, -4);
        assertEquals("40/0 40/0 200/0 40/0", Stream.of(f_19597_, f_216964_, f_19599_, f_19613_)
                .map(e -> fx(p, e)).collect(Collectors.joining(" ")));
        // All three mobs drop exactly one iron nugget.
        for (Mob m : List.of(f, s, g)) assertEquals(List.of("iron_nugget x1"), kill(m));
    }

    @Test
    void alliesAreNeverAttackable() {
        var p = player("Outsider", 0.5, 0, 0.5);
        List<EntityType<? extends Mob>> brigade = List.of(PILLAGER_AVENGER.get(), PRIESTESS.get(), VALKYRIE.get(), PRIESTESS_FOLLOWER.get(), SLASHER.get(), VAULT_GUARD.get());
        List<EntityType<? extends Mob>> allies = new ArrayList<>(List.of(SHARPSHOOTER.get(), EntityType.f_20513_, EntityType.f_20493_, EntityType.f_20518_, EntityType.f_20459_, EntityType.f_20568_));
        allies.addAll(brigade);
        for (var type : brigade) {
            Mob mob = type.m_20615_(level);
            // Mobs are created without being added to the level, and each ally's description id
            // serves as the failure message.
            for (var ally : allies) assertFalse(mob.m_6779_(ally.m_20615_(level)), ally.getDescriptionId());
            // A plain player must still be attackable, so the false results above are not a
            // blanket refusal.
            assertTrue(mob.m_6779_(p));
        }
    }

    @Test
    void meleeGoalHitsEveryTwentyTicksInReachAndRepathsOutOfReach() {
        var s = spawn(SLASHER.get(), 0.5, 0, 0.5);
        var p = player("Prey", 0.5, 0, 5.5);
        List<Integer> hits = new ArrayList<>();
        // The prey starts 5 blocks away and is moved into reach at tick 4. Hits then land at 4, 24
        // and 44, twenty ticks apart.
        for (int t = 1; t <= 45; t++) {
            // 2 blocks away: squared distance 4, the edge of reach 2.
            if (t == 4) p.m_6034_(0.5, 0, 2.5);
            server.tick();
            if (p.getHealth() < 20) hits.add(t);
            // Health is reset every tick, so each hit is counted once.
            p.setHealth(20);
        }
        assertEquals(List.of(4, 24, 44), hits);
        // One request at the start, then one per tick out of reach (ticks 1 to 3).
        assertEquals(4, s.m_21573_().requests);
        assertSame(p, s.m_21573_().destination);
        // At 2.1 blocks the squared distance 4.41 is beyond reach 4, so two ticks add two path
        // requests and no hit.
        p.m_6034_(0.5, 0, 2.6);
        Host.tick(server, 2);
        assertEquals(6, s.m_21573_().requests);
        assertEquals(20f, p.getHealth());
    }

    @Test
    void avengerOnSameColumnOnlyThrowsUp() {
        var p = player("Column", 0.5, 3, 0.5);
        var a = spawn(PILLAGER_AVENGER.get(), 0.5, 0, 0.5);
        assertTrue(a.m_7327_(p));
        assertEquals(10f, p.getHealth());
        // With no horizontal offset the only motion left is the 1.2 upward push.
        assertVec(0, 1.2, 0, p.m_20184_());
    }

    @Test
    void avengerTargetsDoomedBeforeNearer() {
        var a = spawn(PILLAGER_AVENGER.get(), 0.5, 0, 0.5);
        player("Bystander", 0.5, 0, 3.5);
        // Doomed is 10 blocks away and Bystander 3, yet one tick picks Doomed.
        var doomed = player("Doomed", 0.5, 0, 10.5);
        doomed.m_7292_(new MobEffectInstance(PILLAGE_DOOM.get(), 144000, 0));
        server.tick();
        assertSame(doomed, a.m_5448_());
    }

    @Test
    void valkyrieTargetOrder() {
        var v = spawn(VALKYRIE.get(), 0.5, 0, 0.5);
        spawn(EntityType.f_20513_, 0.5, 0, 3.5);
        // The villager 20 blocks away is chosen over the nearer entity spawned at 3.5.
        var villager = spawn(EntityType.VILLAGER, 0.5, 0, 20.5);
        server.tick();
        assertSame(villager, v.m_5448_());
        villager.discard();
        var golem = spawn(EntityType.IRON_GOLEM, 0.5, 0, 25.5);
        Host.tick(server, 100);
        assertSame(golem, v.m_5448_());
        golem.discard();
        Host.tick(server, 100);
        assertNull(v.m_5448_());
        // With no target it wanders through the air; the wander goal starts on a 1-in-3 roll.
        Host.tick(server, 60);
        assertInstanceOf(Vec3.class, v.m_21573_().destination);
        // Position and motion are reset so that the doom check starts from the origin.
        v.m_6034_(0.5, 0, 0.5);
        v.m_20256_(Vec3.ZERO);
        player("Nearby", 0.5, 0, 5.5);
        var doomed = player("Marked", 0.5, 0, 40.5);
        doomed.m_7292_(new MobEffectInstance(PILLAGE_DOOM.get(), 144000, 0));
        Host.tick(server, 100);
        assertSame(doomed, v.m_5448_());
    }

    @Test
    void valkyrieRefusesExplosions() {
        var v = spawn(VALKYRIE.get(), 0.5, 0, 0.5);
        var p = player("Gunner", 0.5, 0, 5.5);
        // Damage carried by an explosion from its own fireball is refused, while a player attack
        // of 10 lands and leaves 40 health.
        assertFalse(v.m_6469_(v.m_269291_().explosion(new ValkyrieFireball(level, v, 0, -1, 0, 4), v), 10));
        assertTrue(v.m_6469_(v.m_269291_().playerAttack(p), 10));
        assertEquals(40f, v.getHealth());
    }
}
