/*
 * Server-side Forge listeners for the mod's doom effect and its advancements. While a player has
 * doom, each end-of-tick pass measures ticks since a recorded start in doomDataMap and, at fixed
 * offsets, plays a heartbeat, broadcasts a threat message, and spawns avengers, valkyries and
 * brigade waves; getProgress reads the same data to report countdowns. Other listeners put doom
 * back after milk, give doom to players near a slain priestess, record boss kills in player NBT,
 * add trades, give login items and grant advancements through grantAdvancement. dyingPlayers and
 * lastThreatCycleTick are static state shared with the tick and death handlers.
 */
package com.leon.pillager_assault_brigade;

import com.leon.pillager_assault_brigade.entities.PillagerAvengerEntity;
import com.leon.pillager_assault_brigade.entities.PriestessEntity;
import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.leon.pillager_assault_brigade.sounds.ModSounds;
import com.leon.pillager_assault_brigade.utils.ThreatManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class EventHandler {

    /**
     * Holds doom progress per player; entries are created lazily on tick and dropped when the
     * player dies or a tick finds the player without doom.
     */
    private static final Map<UUID, PlayerDoomData> doomDataMap = new HashMap<>();
    /**
     * Holds UUIDs of players between death and respawn; onMobEffectRemove checks it so an expiry
     * in that window never counts as surviving doom.
     */
    private static final Set<UUID> dyingPlayers = new HashSet<>();
    /**
     * One value for all players, compared with each player's elapsed doom ticks rather than world
     * time, so a given elapsed value is not broadcast twice in a row.
     */
    private static long lastThreatCycleTick = 0;
    /**
     * Fixed id so the tick handler can find its own armor modifier, add it only once and remove it
     * later.
     */
    private static final UUID ELYTRA_ARMOR_UUID = UUID.fromString("b5c8e1d2-3f4a-5b6c-7d8e-9f0a1b2c3d4e");

    // Brigade trigger times in minutes after the doom effect started
    private static final int[] BRIGADE_TIMES = {45, 80, 110};
    // Spawn counts per brigade wave, in the order used by executeBrigadeCommand
    private static final int[][] BRIGADE_ARGS = {
            {10, 20, 10, 5, 5, 1, 1, 1, 0},
            {20, 30, 15, 10, 10, 2, 2, 2, 0},
            {30, 50, 20, 15, 15, 3, 5, 5, 0}
    };

    /**
     * Returns four chat lines of countdowns derived from the doom start time; all values are in
     * ticks, shown as minutes (divide by 1200) and seconds (divide by 20).
     */
    public static Component getProgress(ServerPlayer player) {
        if (!player.m_21023_(PillagerAssaultBrigade.PILLAGE_DOOM.get())) {
            return Component.m_237110_("msg.pillager_assault_brigade.no_doom_effect", player.m_7755_());
        }
        // Null while the player has doom but no tick has yet created the entry, for example right
        // after the effect is applied.
        PlayerDoomData data = doomDataMap.get(player.m_20148_());
        if (data == null) {
            return Component.m_237115_("msg.pillager_assault_brigade.data_not_init");
        }
        long elapsed = player.m_9236_().m_46467_() - data.startTime;
        // 144000 ticks is the full doom length of 120 minutes; e.g. elapsed 60000 leaves 84000,
        // shown as 70 min 0 s.
        long remaining = 144000 - elapsed;
        // Ticks to the next 6000-tick avenger boundary: elapsed 7000 gives 6000 - 1000 = 5000,
        // about 250 s; exactly on a boundary it shows a full 6000.
        long nextAvenger = 6000 - (elapsed % 6000);

        // Finds the first valkyrie minute not yet reached and not yet spawned; e.g. elapsed 40000
        // skips 30 min (36000) and gives 60000 - 40000 = 20000 ticks, 16 min 40 s. Stays -1 once
        // all have passed.
        long nextValkyrie = -1;
        int[] valkTimes = {30, 50, 70, 90, 110};
        for (int min : valkTimes) {
            long tick = min * 60L * 20L;
            if (elapsed < tick && !data.spawnedValkyrieStages.contains(min)) {
                nextValkyrie = tick - elapsed;
                break;
            }
        }

        // Depends only on elapsed time, not on brigadeTriggered, so it reports the next scheduled
        // wave time.
        long nextBrigade = -1;
        for (int i = 0; i < BRIGADE_TIMES.length; i++) {
            long tick = BRIGADE_TIMES[i] * 60L * 20L;
            if (elapsed < tick) {
                nextBrigade = tick - elapsed;
                break;
            }
        }

        Component doomRemaining = Component.m_237110_("msg.pillager_assault_brigade.doom_remaining", remaining / 1200, (remaining % 1200) / 20);
        Component avenger = Component.m_237110_("msg.pillager_assault_brigade.next_avenger", nextAvenger / 20);
        // A found value is always positive because it was only taken while elapsed < tick, so -1
        // selects the all-done message.
        Component valkyrie = nextValkyrie > 0
                ? Component.m_237110_("msg.pillager_assault_brigade.next_valkyrie", nextValkyrie / 1200, (nextValkyrie % 1200) / 20)
                : Component.m_237115_("msg.pillager_assault_brigade.valkyries_all");
        Component brigade = nextBrigade > 0
                ? Component.m_237110_("msg.pillager_assault_brigade.next_brigade", nextBrigade / 1200, (nextBrigade % 1200) / 20)
                : Component.m_237115_("msg.pillager_assault_brigade.brigades_all");

        // Starts from an empty component and appends each part with a newline between them.
        return Component.m_237119_()
                .m_7220_(doomRemaining).m_130946_("\n")
                .m_7220_(avenger).m_130946_("\n")
                .m_7220_(valkyrie).m_130946_("\n")
                .m_7220_(brigade);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handling only the server's END phase counts each game tick once for the timeline.
        if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        Level level = player.m_9236_();

        if (player.m_21023_(PillagerAssaultBrigade.PILLAGE_DOOM.get())) {
            // startTime 0 marks an unstarted timeline, so the first doom tick records the current
            // game time and elapsed begins at 0.
            PlayerDoomData data = doomDataMap.computeIfAbsent(player.m_20148_(), u -> new PlayerDoomData());
            if (data.startTime == 0) data.startTime = level.m_46467_();
            long elapsed = level.m_46467_() - data.startTime;

            // A heartbeat every 140 ticks (7 s), including elapsed 0 on the first tracked tick.
            if (elapsed % 140 == 0) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.HEARTBEAT.get(), player.m_5720_(), 1.0F, 1.0F);
            }

            int threatInterval = 4800;
            // Every 4800 ticks (4 min). Because lastThreatCycleTick starts at 0, the elapsed-0
            // cycle is skipped until some other cycle has been broadcast.
            if (elapsed % threatInterval == 0 && elapsed != lastThreatCycleTick) {
                lastThreatCycleTick = elapsed;
                // Cycles through ten threats: elapsed 52800 is cycle 11, giving index 1.
                int cycleIndex = (int)((elapsed / threatInterval) % 10);
                Component threat = ThreatManager.getThreat(player, cycleIndex);
                // Sent as a chat message, not an action-bar line, to every player in this player's
                // level.
                for (Player p : level.m_6907_()) {
                    p.m_5661_(threat, false);
                }
            }

            long avengerInterval = 6000;
            // elapsed > 0 skips the start; stage is the count of whole intervals, e.g. 12000 gives
            // stage 2, and the set makes each stage spawn one avenger 1 block behind.
            if (elapsed % avengerInterval == 0 && elapsed > 0) {
                long stage = elapsed / avengerInterval;
                if (!data.spawnedAvengerStages.contains(stage)) {
                    data.spawnedAvengerStages.add(stage);
                    spawnBehind(player, PillagerAssaultBrigade.PILLAGER_AVENGER.get(), 1);
                }
            }

            // Uses >= so a minute still spawns if its exact tick is missed; the minute value
            // itself is the key that getProgress checks. Each spawns one valkyrie 15 blocks
            // behind.
            int[] valkMinutes = {30, 50, 70, 90, 110};
            for (int min : valkMinutes) {
                long tick = min * 60L * 20L;
                if (elapsed >= tick && !data.spawnedValkyrieStages.contains(min)) {
                    data.spawnedValkyrieStages.add(min);
                    spawnBehind(player, PillagerAssaultBrigade.VALKYRIE.get(), 15);
                }
            }

            // Wave i fires at BRIGADE_TIMES[i] minutes (45 min = 54000 ticks) with counts from
            // BRIGADE_ARGS[i]; the flag is set before the ServerPlayer check, so each wave is
            // attempted at most once.
            for (int i = 0; i < BRIGADE_TIMES.length; i++) {
                long triggerTick = BRIGADE_TIMES[i] * 60L * 20L;
                if (elapsed >= triggerTick && !data.brigadeTriggered[i]) {
                    data.brigadeTriggered[i] = true;
                    if (player instanceof ServerPlayer sp) {
                        executeBrigadeCommand(sp, BRIGADE_ARGS[i]);
                    }
                }
            }
        } else doomDataMap.remove(player.m_20148_());

        // Runs every tick whether or not the player has doom.
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        AttributeInstance armorAttr = player.m_21051_(Attributes.f_22284_);
        if (armorAttr != null) {
            // Needs the Items.f_42741_ item in the chest slot with the Valkyrie enchantment at any
            // level.
            boolean hasSteelWings = chest.m_41720_() == Items.f_42741_ && chest.getEnchantmentLevel(PillagerAssaultBrigade.VALKYRIE_ENCHANT.get()) > 0;
            if (hasSteelWings) {
                // The UUID lookup keeps the +4 armor bonus from stacking; without the item it is
                // removed by the same UUID each tick.
                if (armorAttr.m_22111_(ELYTRA_ARMOR_UUID) == null) {
                    armorAttr.m_22118_(new AttributeModifier(ELYTRA_ARMOR_UUID, "Steel Wings armor", 4.0, AttributeModifier.Operation.ADDITION));
                }
            } else armorAttr.m_22120_(ELYTRA_ARMOR_UUID);
        }

        // Checked every tick; grantAdvancement does nothing once the advancement is done, so
        // repeats cost only the lookup.
        if (player instanceof ServerPlayer sp && sp.m_21206_().m_41720_() == PillagerAssaultBrigade.PRIESTESS_HEART.get()) {
            grantAdvancement(sp, "telepathy");
        }

        if (player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.m_9236_() instanceof ServerLevel serverLevel) {
                // True when the player's block position lies within a piece of the pillager temple
                // structure.
                if (serverLevel.m_215010_().m_220488_(serverPlayer.m_20183_(), PillagerAssaultBrigade.PILLAGER_TEMPLE_STRUCTURE).m_73603_()) {
                    grantAdvancement(serverPlayer, "now_who_is_avenger");
                }
            }
        }
    }

    /**
     * Places the entity opposite the facing direction on the horizontal plane, at the player's own
     * height; pitch plays no part.
     */
    private void spawnBehind(Player player, EntityType<?> type, int distance) {
        // (-sin yaw, 0, cos yaw) is the horizontal facing; subtracting it steps backwards. At yaw
        // 0 the look is +z, so the entity lands at z - distance.
        double yaw = Math.toRadians(player.m_146908_());
        Vec3 look = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
        Vec3 behind = player.m_20182_().m_82492_(look.f_82479_ * distance, 0, look.f_82481_ * distance);
        // Entities created here get no finalizeSpawn call, unlike those in spawnInCircle; a null
        // result from the type spawns nothing.
        Entity entity = type.m_20615_(player.m_9236_());
        if (entity != null) {
            entity.m_6034_(behind.f_82479_, player.m_20186_(), behind.f_82481_);
            player.m_9236_().m_7967_(entity);
        }
    }

    /**
     * Argument positions map to entity types in this fixed call order; each group is placed on a
     * 10-block circle around the player.
     */
    private void executeBrigadeCommand(ServerPlayer player, int[] args) {
        spawnInCircle(player, EntityType.f_20513_, args[0], 10);
        spawnInCircle(player, EntityType.f_20493_, args[1], 10);
        spawnInCircle(player, EntityType.f_20518_, args[2], 10);
        spawnInCircle(player, EntityType.f_20459_, args[3], 10);
        spawnInCircle(player, EntityType.f_20568_, args[4], 10);
        spawnInCircle(player, PillagerAssaultBrigade.PILLAGER_AVENGER.get(), args[5], 10);
        spawnInCircle(player, PillagerAssaultBrigade.VALKYRIE.get(), args[6], 10);
        spawnInCircle(player, PillagerAssaultBrigade.PRIESTESS.get(), args[7], 10);
    }

    /**
     * Spreads count entities at equal angles around the player at the player's height; count 4
     * gives 0, 90, 180 and 270 degrees, landing at +x, +z, -x and -z at range.
     */
    private void spawnInCircle(Player player, EntityType<?> type, int count, int range) {
        if (count <= 0) return;
        for (int j = 0; j < count; j++) {
            double angle = 2 * Math.PI / count * j;
            double x = player.m_20185_() + range * Math.cos(angle);
            double z = player.m_20189_() + range * Math.sin(angle);
            Entity e = type.m_20615_(player.m_9236_());
            if (e != null) {
                e.m_6034_(x, player.m_20186_(), z);
                if (e instanceof Mob mob) {
                    // Casts to ServerPlayer, so callers must pass a server player; finalizeSpawn
                    // runs as a command spawn with the difficulty at the mob's position.
                    mob.m_6518_(((ServerPlayer) player).m_284548_(),
                            player.m_9236_().m_6436_(mob.m_20183_()),
                            MobSpawnType.COMMAND, null, null);
                }
                player.m_9236_().m_7967_(e);
            }
        }
    }

    /**
     * Awards every remaining criterion of the mod advancement with the given name; does nothing if
     * the server has no such advancement or it is already done.
     */
    private void grantAdvancement(ServerPlayer player, String name) {
        ResourceLocation id = new ResourceLocation("pillager_assault_brigade", name);
        AdvancementHolder holder = player.f_8924_.m_129889_().m_294099_(id);
        if (holder != null) {
            AdvancementProgress prog = player.m_8960_().m_135996_(holder);
            if (!prog.m_8193_()) {
                for (String crit : prog.m_8219_()) {
                    player.m_8960_().m_135988_(holder, crit);
                }

                // Inside the not-done branch, so the table is given only on the first completion;
                // if the inventory cannot take it, it is dropped at the player.
                if (name.equals("doom_survivor")) {
                    ItemStack table = new ItemStack(PillagerAssaultBrigade.FORTUNE_TABLE_ITEM.get());
                    if (!player.m_36356_(table)) player.m_36176_(table, false);
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ItemStack stack = event.getItem();
            // Checked on finishing use, so the potion or paper must be fully consumed or used.
            if (stack.m_41720_() == PillagerAssaultBrigade.BIG_SHOW_POTION.get()) {
                grantAdvancement(player, "ready_to_show");
            }
            if (stack.m_41720_() == PillagerAssaultBrigade.LEGEND_PAPER.get()) {
                grantAdvancement(player, "not_my_business");
            }
            // Drinking milk clears effects, so doom is put back with its remaining time and the
            // attempt is announced to everyone. The milk has already cleared the doom when this
            // event comes, so the tracked doom data tells whether there was one.
            if (stack.m_150930_(Items.f_42455_)) {
                PlayerDoomData data = doomDataMap.get(player.m_20148_());
                if (data != null && data.startTime > 0) {
                    long elapsed = player.m_9236_().m_46467_() - data.startTime;
                    // The original start time is kept, so the timeline continues: elapsed 100000
                    // restores 44000 ticks at amplifier 0.
                    long remaining = 144000 - elapsed;
                    if (remaining > 0) {
                        player.m_7292_(new MobEffectInstance(PillagerAssaultBrigade.PILLAGE_DOOM.get(), (int)remaining, 0, false, false, true));
                        Component msg = Component.m_237110_("msg.pillager_assault_brigade.milk_escape", player.m_7755_().getString());
                        // Goes to every player on the server, not only this level.
                        for (ServerPlayer p : player.f_8924_.m_6846_().m_11314_()) p.m_213846_(msg);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // The crafted result must be exactly two of the Items.f_42741_ item.
            if (event.getCrafting().m_41720_() == Items.f_42741_ && event.getCrafting().m_41613_() == 2) {
                grantAdvancement(player, "mitosis");
            }
        }
    }

    @SubscribeEvent
    public void onEffectAdded(MobEffectEvent.Added event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Fires on every doom application, including milk re-application and priestess deaths;
            // grants after the first do nothing.
            if (event.getEffectInstance().m_19544_() == PillagerAssaultBrigade.PILLAGE_DOOM.get()) {
                grantAdvancement(player, "doom_comes");
            }
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof PriestessEntity priestess) {
            DamageSource source = event.getSource();
            Player killer = null;
            // The killer is the damage source's entity, or that entity's owner when it is a
            // projectile.
            if (source.m_7639_() instanceof Player p) {
                killer = p;
            } else if (source.m_7639_() instanceof Projectile proj && proj.m_19749_() instanceof Player owner) {
                killer = owner;
            } else if (source.m_7639_() instanceof AbstractArrow arrow && arrow.m_19749_() instanceof Player owner) {
                killer = owner;
            }

            final Player finalKiller = killer;
            // Banishment needs the enchantment on the killer's main-hand item at death time.
            boolean banished = finalKiller != null && finalKiller.m_21205_().getEnchantmentLevel(PillagerAssaultBrigade.BANISHMENT_ENCHANT.get()) > 0;

            // The position is captured now so the queued task plays sounds where the priestess
            // died.
            Vec3 pos = priestess.m_20182_();

            // The sound, advancement and doom spread run as a task queued on the server instead of
            // inside the death event.
            priestess.m_9236_().m_7654_().execute(() -> {
                if (banished) {
                    priestess.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, ModSounds.PRIESTESS_BEGONE.get(), priestess.m_5720_(), 1.0F, 1.0F);
                    if (finalKiller instanceof ServerPlayer sp) {
                        grantAdvancement(sp, "banishment_kill");
                    }
                } else {
                    priestess.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, ModSounds.PRIESTESS_DIE.get(), priestess.m_5720_(), 1.0F, 1.0F);
                    // Every player within 30 blocks of the priestess's box gets the full
                    // 144000-tick doom.
                    for (Player nearbyPlayer : priestess.m_9236_().m_45976_(Player.class, priestess.m_20191_().m_82400_(30.0D))) {
                        nearbyPlayer.m_7292_(new MobEffectInstance(PillagerAssaultBrigade.PILLAGE_DOOM.get(), 144000, 0, false, false, true));
                    }
                }
            });
        }

        // Only kills whose source entity is itself a server player are credited; checkRagnarok
        // runs after each such kill of any entity.
        if (event.getSource().m_7639_() instanceof ServerPlayer player) {
            Entity killed = event.getEntity();
            if (killed instanceof ValkyrieEntity) {
                grantAdvancement(player, "firepower_deficiency");
                addBossKill(player, "valkyrie");
            } else if (killed instanceof PillagerAvengerEntity) {
                addBossKill(player, "avenger");
            } else if (killed instanceof PriestessEntity) {
                addBossKill(player, "priestess");
            }
            checkRagnarok(player);
        }

        if (event.getEntity() instanceof ServerPlayer player) {
            dyingPlayers.add(player.m_20148_());
            // Dropping the data resets the timeline; the death screen's ticks start it again.
            doomDataMap.remove(player.m_20148_());
        }
    }

    private void addBossKill(ServerPlayer player, String boss) {
        // The fetched compound is written back because an absent key yields a new empty tag that
        // would otherwise not be stored.
        CompoundTag modData = player.getPersistentData().m_128469_("pillager_assault_brigade");
        modData.m_128379_("killed_" + boss, true);
        player.getPersistentData().m_128365_("pillager_assault_brigade", modData);
    }

    private void checkRagnarok(ServerPlayer player) {
        CompoundTag modData = player.getPersistentData().m_128469_("pillager_assault_brigade");
        // Missing flags read as false, so all three bosses must have been killed by this player.
        if (modData.m_128471_("killed_valkyrie") && modData.m_128471_("killed_avenger") && modData.m_128471_("killed_priestess")) {
            grantAdvancement(player, "ragnarok");
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Clears the death mark so a later natural expiry can count again.
            dyingPlayers.remove(player.m_20148_());
        }
    }

    @SubscribeEvent
    public void onMobEffectRemove(MobEffectEvent.Expired event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            MobEffectInstance inst = event.getEffectInstance();
            // Only a natural run-out with zero or negative duration counts, not removal by milk or
            // death.
            if (inst != null && inst.m_19544_() == PillagerAssaultBrigade.PILLAGE_DOOM.get() && inst.m_19557_() <= 0) {
                if (!dyingPlayers.contains(player.m_20148_())) {
                    PlayerDoomData data = doomDataMap.get(player.m_20148_());
                    // Also requires the whole doom tracked: the first tracked tick also ticks the
                    // effect down, so a full 144000-tick doom runs out at elapsed 143999.
                    if (data != null && (player.m_9236_().m_46467_() - data.startTime) >= 143999) {
                        // A milk-restored doom keeps its start time, so it can still earn this.
                        grantAdvancement(player, "doom_survivor");
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onVillagerTrades(VillagerTradesEvent event) {
        if (event.getType() == PillagerAssaultBrigade.FORTUNE_TELLER.get()) {
            // Each entry adds an offer at villager levels 1 to 5: cost, result, max uses, villager
            // XP and price multiplier.
            event.getTrades().get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(PillagerAssaultBrigade.BIG_SHOW_POTION.get(), 1), new ItemStack(Items.f_42110_, 1), 16, 2, 0.05f));
            event.getTrades().get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(PillagerAssaultBrigade.BIG_SHOW_POTION.get(), 2), new ItemStack(Items.f_42110_, 3), 12, 4, 0.05f));
            event.getTrades().get(3).add((trader, rand) -> new MerchantOffer(new ItemStack(PillagerAssaultBrigade.PRIESTESS_HEART.get(), 1), new ItemStack(Items.f_42110_, 3), 12, 4, 0.05f));
            event.getTrades().get(4).add((trader, rand) -> new MerchantOffer(new ItemStack(PillagerAssaultBrigade.VALKYRIE_WEAVE.get(), 1), new ItemStack(Items.f_42110_, 5), 8, 16, 0.05f));
            // Enchanted once per event with two enchantments at level 5 each; the level 5 trade
            // costs 64 of Items.f_42110_, allows 2 uses and gives 666 XP.
            ItemStack pickaxe = new ItemStack(Items.f_42390_);
            pickaxe.m_41663_(Enchantments.f_44987_, 5);
            pickaxe.m_41663_(Enchantments.f_44984_, 5);
            event.getTrades().get(5).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42110_, 64), pickaxe, 2, 666, 0.05f));
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Runs on every login; the root grant does nothing after the first, but the paper
            // below is given each time.
            grantAdvancement(player, "root");
            ResourceLocation recipeId = new ResourceLocation("pillager_assault_brigade", "elytra_duplication");
            // Unlocks the duplication recipe only if the server has it loaded.
            player.f_8924_.m_129894_().m_44043_(recipeId).ifPresent(recipe -> player.m_7281_(Collections.singleton(recipe)));

            ItemStack paper = new ItemStack(PillagerAssaultBrigade.LEGEND_PAPER.get());
            paper.m_41714_(Component.m_237115_("item.pillager_assault_brigade.legend_paper").m_130940_(ChatFormatting.GOLD));
            CompoundTag display = paper.m_41698_("display");
            ListTag lore = new ListTag();
            // The lore line is a JSON text component that refers to a translation key, so clients
            // show it in their own language.
            lore.add(StringTag.m_129297_("{\"translate\":\"lore.pillager_assault_brigade.legend_paper\"}"));
            display.m_128365_("Lore", lore);
            // Dropped at the player's feet when the inventory is full.
            if (!player.m_36356_(paper)) player.m_36176_(paper, false);
        }
    }

    /**
     * Per-player timeline: startTime in game ticks, plus records that stop each avenger stage,
     * valkyrie minute and brigade wave from firing twice.
     */
    static class PlayerDoomData {
        long startTime = 0;
        Set<Long> spawnedAvengerStages = new HashSet<>();
        Set<Integer> spawnedValkyrieStages = new HashSet<>();
        /**
         * Sized to BRIGADE_TIMES so index i lines up with BRIGADE_TIMES[i] and BRIGADE_ARGS[i].
         */
        boolean[] brigadeTriggered = new boolean[BRIGADE_TIMES.length];
    }
}
