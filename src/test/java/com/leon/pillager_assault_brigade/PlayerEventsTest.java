/*
 * Checks the mod's game-event reactions on the shared server: a priestess's death and its
 * banishment, the doom effect under milk, survival and death, enchanted wings, login gifts,
 * advancements and the fortune teller's job site and trades. Tests act on players and entities
 * directly or post events, then read back effects, sounds recorded by the level, item entities
 * lying in the level, chat lines and Host's advancement records. A static counter gives every
 * instance a player with a new name, so doom state bound to one test's player cannot reach
 * another's.
 */
package com.leon.pillager_assault_brigade;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import com.leon.pillager_assault_brigade.entities.PriestessEntity;
import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class PlayerEventsTest {
    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();
    // The doom data lives as long as the process, so each test has a player of its own.
    private static int players;
    /**
     * Yields "Alex0", "Alex1" and so on, one per test instance.
     */
    private final ServerPlayer alex = server.m_6846_().placeNewPlayer("Alex" + players++);
    private final MobEffect doom = PillagerAssaultBrigade.PILLAGE_DOOM.get();

    private <T extends LivingEntity> T spawn(EntityType<T> type, double x, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, 0, z);
        level.m_7967_(e);
        return e;
    }

    private void fill(ServerPlayer p) {
        // Every slot gets the same stack instance; with the inventory full, any item given
        // afterwards has to be dropped.
        Arrays.fill(p.items, new ItemStack(Items.f_42390_));
    }

    private boolean soundAt(SoundEvent sound, double x, double z) {
        // Matches the sound and its exact x and z.
        return level.sounds.stream().anyMatch(s -> s.sound() == sound && s.pos().x() == x && s.pos().z() == z);
    }

    /**
     * Items of every ItemEntity in the level, in the order Host.all returns them.
     */
    private List<Item> drops() {
        return Host.all(level, ItemEntity.class).stream().map(i -> i.getItem().m_41720_()).toList();
    }

    private void drink(ServerPlayer p, Item item) {
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        p.completeUsingItem();
    }

    @Test
    void priestessDeathCursesPlayersNearbyUnlessBanished() {
        ServerPlayer far = server.m_6846_().placeNewPlayer("Far");
        // Far is 40 blocks out along z, outside the curse's reach, while Alex stays nearby.
        far.m_6034_(0.5, 0, 40);
        PriestessEntity priestess = spawn(PillagerAssaultBrigade.PRIESTESS.get(), 10, 0.5);
        // A generic lethal hit plays the death sound, dooms Alex for 144000 ticks and drops the
        // heart.
        priestess.m_6469_(priestess.m_269291_().m_269425_(), 100);
        assertTrue(soundAt(ModSounds.PRIESTESS_DIE.get(), 10, 0.5));
        assertEquals(144000, alex.getEffect(doom).m_19557_());
        assertTrue(Host.done(alex, "doom_comes"));
        assertFalse(far.m_21023_(doom));
        assertEquals(List.of(PillagerAssaultBrigade.PRIESTESS_HEART.get()), drops());

        ServerPlayer killer = server.m_6846_().placeNewPlayer("Killer");
        ItemStack sword = new ItemStack(Items.f_42430_);
        // A sword with the banishment enchantment at level 1 turns the kill into a banishment: a
        // different sound, an advancement and no doom for the killer.
        sword.m_41663_(PillagerAssaultBrigade.BANISHMENT_ENCHANT.get(), 1);
        killer.m_8061_(EquipmentSlot.MAINHAND, sword);
        PriestessEntity banished = spawn(PillagerAssaultBrigade.PRIESTESS.get(), 5, 0.5);
        banished.m_6469_(banished.m_269291_().playerAttack(killer), 100);
        assertTrue(soundAt(ModSounds.PRIESTESS_BEGONE.get(), 5, 0.5));
        assertFalse(soundAt(ModSounds.PRIESTESS_DIE.get(), 5, 0.5));
        assertTrue(Host.done(killer, "banishment_kill"));
        assertFalse(killer.m_21023_(doom));
    }

    @Test
    void milkPutsTheDoomBackAndTellsEveryone() {
        ServerPlayer bob = server.m_6846_().placeNewPlayer("Bob");
        alex.m_7292_(new MobEffectInstance(doom, 144000, 0));
        // Bob's doom runs out before he drinks, so his milk is only milk.
        bob.m_7292_(new MobEffectInstance(doom, 50, 0));
        Host.tick(server, 101);
        // Alex still has doom when drinking, so milk does not clear it; it stays at 144000 - 100
        // and Bob receives the escape message naming Alex.
        drink(alex, Items.f_42455_);
        assertEquals(144000 - 100, alex.getEffect(doom).m_19557_());
        assertEquals("msg.pillager_assault_brigade.milk_escape", Host.key(bob.chat.get(0)));
        assertEquals(alex.m_36316_().getName(), ((MutableComponent) bob.chat.get(0)).getArgs()[0]);
        drink(bob, Items.f_42455_);
        assertFalse(bob.m_21023_(doom));
        // Bob's plain milk sends nothing further, so Alex's chat still holds a single line.
        assertEquals(1, alex.chat.size());
    }

    @Test
    void survivalRewardIsGivenOnceAndTheNextDoomRunsItsOwnTimeline() {
        // The waves sent at once after the jump leave a creative player alone.
        alex.creative = true;
        for (int doomNo = 1; doomNo <= 2; doomNo++) {
            alex.m_7292_(new MobEffectInstance(doom, 144000, 0));
            Host.tick(server, 201);
            // 144000 ticks at 20 per second is 120 minutes; after about 200 ticks, 10 seconds have
            // gone, which gives 119 min 50 s.
            assertTrue(EventHandler.getProgress(alex).getString().startsWith("Doom remaining: 119 min 50 s"));
            // Near the end of the doom, milk puts back the 10 ticks that are left.
            level.setGameTime(level.m_46467_() + 143790);
            drink(alex, Items.f_42455_);
            // The full inventory forces the reward to drop, which lets drops() count it.
            fill(alex);
            Host.tick(server, 510);
            assertTrue(Host.done(alex, "doom_survivor"));
        }
        // Two survived dooms leave a single fortune table, so the reward is given only once.
        assertEquals(List.of(PillagerAssaultBrigade.FORTUNE_TABLE_ITEM.get()), drops());
    }

    @Test
    void deathDropsTheDoomSoTheNextOneStartsFromZero() {
        alex.m_7292_(new MobEffectInstance(doom, 1100, 0));
        // 1000 of the 1100 ticks go by, leaving about 100 when the player dies.
        Host.tick(server, 1000);
        alex.m_6469_(alex.m_269291_().m_269425_(), 100);
        // The dead player still ticks: the doom runs out on the death screen and grants nothing.
        Host.tick(server, 200);
        assertFalse(alex.m_21023_(doom));
        assertFalse(Host.done(alex, "doom_survivor"));
        ServerPlayer again = server.m_6846_().respawn(alex);
        again.m_7292_(new MobEffectInstance(doom, 144000, 0));
        server.tick();
        // One tick after the new doom the readout shows the full 120 min, so the earlier doom's
        // time is not carried over.
        assertTrue(EventHandler.getProgress(again).getString().startsWith("Doom remaining: 120 min 0 s"));
    }

    @Test
    void steelWingsAddFourArmourWhileWorn() {
        ItemStack wings = new ItemStack(Items.f_42741_);
        wings.m_41663_(PillagerAssaultBrigade.VALKYRIE_ENCHANT.get(), 1);
        alex.m_8061_(EquipmentSlot.CHEST, wings);
        // Two ticks let the enchanted wings' armour apply; swapping in plain wings removes the 4
        // after the next tick.
        Host.tick(server, 2);
        assertEquals(4.0, alex.m_21133_(Attributes.f_22284_));
        alex.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        server.tick();
        assertEquals(0.0, alex.m_21133_(Attributes.f_22284_));
    }

    @Test
    void loginGrantsRootRecipeAndALegendPaper() {
        // Placing the player in the field initializer has already run the login handling that
        // grants these.
        assertTrue(Host.done(alex, "root"));
        assertTrue(alex.recipes.contains(new ResourceLocation(PillagerAssaultBrigade.MOD_ID, "elytra_duplication")));
        ItemStack paper = alex.items[0];
        assertSame(PillagerAssaultBrigade.LEGEND_PAPER.get(), paper.m_41720_());
        assertEquals(ChatFormatting.GOLD, ((MutableComponent) paper.getHoverName()).getStyle());
        assertEquals(1, ((ListTag) paper.getTag().m_128469_("display").get("Lore")).size());
        fill(alex);
        // A second login with a full inventory drops the paper instead of adding it.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(alex));
        assertEquals(List.of(PillagerAssaultBrigade.LEGEND_PAPER.get()), drops());
    }

    @Test
    void advancementsFollowTheirEvents() {
        alex.m_7292_(new MobEffectInstance(doom, 100, 0));
        drink(alex, PillagerAssaultBrigade.BIG_SHOW_POTION.get());
        drink(alex, PillagerAssaultBrigade.LEGEND_PAPER.get());
        alex.craft(server.m_129894_().m_44043_(new ResourceLocation(PillagerAssaultBrigade.MOD_ID, "elytra_duplication")).orElseThrow());
        alex.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(PillagerAssaultBrigade.PRIESTESS_HEART.get()));
        // A temple structure start around the origin, together with the items and effects above,
        // triggers the six listed advancements in a single tick.
        level.m_215010_().addStart(new StructureStart(PillagerAssaultBrigade.PILLAGER_TEMPLE_STRUCTURE, new AABB(-5, -5, -5, 5, 5, 5)));
        server.tick();
        for (String a : List.of("doom_comes", "ready_to_show", "not_my_business", "mitosis", "telepathy", "now_who_is_avenger")) assertTrue(Host.done(alex, a), a);
        for (var type : List.of(PillagerAssaultBrigade.PILLAGER_AVENGER.get(), PillagerAssaultBrigade.PRIESTESS.get())) {
            LivingEntity boss = spawn(type, 3, 3);
            boss.m_6469_(boss.m_269291_().playerAttack(alex), 1000);
        }
        // Killing the avenger and the priestess is not enough for ragnarok; the valkyrie kill
        // below completes it.
        assertFalse(Host.done(alex, "ragnarok"));
        ValkyrieEntity valkyrie = spawn(PillagerAssaultBrigade.VALKYRIE.get(), 3, 3);
        valkyrie.m_6469_(valkyrie.m_269291_().playerAttack(alex), 1000);
        assertTrue(Host.done(alex, "firepower_deficiency"));
        assertTrue(Host.done(alex, "ragnarok"));
    }

    @Test
    void fortuneTellerWorksAtTheTableAndTradesAsWritten() {
        VillagerProfession teller = PillagerAssaultBrigade.FORTUNE_TELLER.get();
        // The job-site test accepts the table's own key and rejects another key that holds the
        // same POI.
        assertTrue(teller.heldJobSite().test(new Holder.Reference<>(PillagerAssaultBrigade.FORTUNE_TABLE_POI.getId(), PillagerAssaultBrigade.FORTUNE_TABLE_POI.get())));
        assertFalse(teller.heldJobSite().test(new Holder.Reference<>(new ResourceLocation("librarian"), PillagerAssaultBrigade.FORTUNE_TABLE_POI.get())));
        // Levels 1 to 5 each have exactly one listing, and each is turned into an offer with null
        // arguments.
        List<MerchantOffer> offers = IntStream.rangeClosed(1, 5).mapToObj(l -> VillagerTrades.TRADES.get(teller).get(l))
                .peek(listings -> assertEquals(1, listings.size())).map(listings -> listings.get(0).m_213663_(null, null)).toList();
        Item potion = PillagerAssaultBrigade.BIG_SHOW_POTION.get(), block = Items.f_42110_;
        // Each entry reads cost>result, then max uses and xp.
        assertEquals(List.of(potion + "x1>" + block + "x1 16 2", potion + "x2>" + block + "x3 12 4", PillagerAssaultBrigade.PRIESTESS_HEART.get() + "x1>" + block + "x3 12 4",
                PillagerAssaultBrigade.VALKYRIE_WEAVE.get() + "x1>" + block + "x5 8 16", block + "x64>" + Items.f_42390_ + "x1 2 666"),
                offers.stream().map(o -> o.costA().m_41720_() + "x" + o.costA().m_41613_() + ">" + o.result().m_41720_() + "x" + o.result().m_41613_() + " " + o.maxUses() + " " + o.xp()).toList());
        offers.forEach(o -> assertEquals(0.05f, o.priceMultiplier()));
        // The fifth trade's result has two enchantments, both at level 5.
        assertEquals(List.of(5, 5), List.of(offers.get(4).result().getEnchantmentLevel(Enchantments.f_44987_), offers.get(4).result().getEnchantmentLevel(Enchantments.f_44984_)));
    }
}
