/*
 * Checks what mod loading registers, against one server made before all of its tests: every
 * registry object of the main class and ModSounds resolves under the mod id, each mob type builds
 * its own class with its own maximum health, the creative tab lists the items and three prepared
 * books in a fixed order, the spawn eggs carry their types and colours, and the doom effect and
 * the wings enchantment have the expected category, colour, items and limits.
 */
package com.leon.pillager_assault_brigade;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.leon.pillager_assault_brigade.entities.PillagerAvengerEntity;
import com.leon.pillager_assault_brigade.entities.PriestessEntity;
import com.leon.pillager_assault_brigade.entities.PriestessFollowerEntity;
import com.leon.pillager_assault_brigade.entities.SharpshooterEntity;
import com.leon.pillager_assault_brigade.entities.SlasherEntity;
import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.leon.pillager_assault_brigade.entities.VaultGuardEntity;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
    private static MinecraftServer server;

    @BeforeAll
    static void load() {
        server = Host.server();
    }

    @Test
    void everyEntryResolvesAndEachMobHasItsOwnStats() throws Exception {
        for (Class<?> c : List.of(PillagerAssaultBrigade.class, ModSounds.class)) {
            // Only public fields are scanned, and those not holding a RegistryObject are skipped.
            for (Field f : c.getFields()) {
                if (f.get(null) instanceof RegistryObject<?> o) {
                    // Each entry must sit under the mod id and resolve to a non-null value.
                    assertEquals(PillagerAssaultBrigade.MOD_ID, o.getId().namespace());
                    assertNotNull(o.get(), o.getId().toString());
                }
            }
        }
        // Lookup by name through the registries returns the very objects the fields hold.
        assertSame(PillagerAssaultBrigade.PRIESTESS_HEART.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation(PillagerAssaultBrigade.MOD_ID, "priestess_heart")));
        assertSame(ModSounds.HEARTBEAT.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(PillagerAssaultBrigade.MOD_ID, "heartbeat")));
        // The vanilla type's maximum health, which the sharpshooter must match.
        double pillager = EntityType.f_20513_.m_20615_(server.overworld()).getMaxHealth();
        // Each entry pairs a mob type with the exact class it must build and the maximum health it
        // must have.
        Map.<RegistryObject<? extends EntityType<?>>, List<Object>>of(PillagerAssaultBrigade.PILLAGER_AVENGER, List.of(PillagerAvengerEntity.class, 120.0),
                PillagerAssaultBrigade.PRIESTESS, List.of(PriestessEntity.class, 30.0), PillagerAssaultBrigade.VALKYRIE, List.of(ValkyrieEntity.class, 50.0),
                PillagerAssaultBrigade.PRIESTESS_FOLLOWER, List.of(PriestessFollowerEntity.class, 10.0), PillagerAssaultBrigade.SLASHER, List.of(SlasherEntity.class, 14.0),
                PillagerAssaultBrigade.VAULT_GUARD, List.of(VaultGuardEntity.class, 6.0), PillagerAssaultBrigade.SHARPSHOOTER, List.of(SharpshooterEntity.class, pillager))
                .forEach((type, want) -> {
                    LivingEntity e = (LivingEntity) type.get().m_20615_(server.overworld());
                    // assertSame on the class rejects a subclass as well as a different type.
                    assertSame(want.get(0), e.getClass());
                    assertEquals((double) want.get(1), e.getMaxHealth(), 0, type.getId().toString());
                });
        // The valkyrie's size: width 2.0 and height 2.5.
        assertEquals(List.of(2.0F, 2.5F), List.of(PillagerAssaultBrigade.VALKYRIE.get().getWidth(), PillagerAssaultBrigade.VALKYRIE.get().getHeight()));
    }

    @Test
    void creativeTabShowsTheItemsThenThreeBooks() {
        CreativeModeTab tab = PillagerAssaultBrigade.PILLAGER_TAB.get();
        assertEquals("itemGroup.pillager_assault_brigade", Host.key(tab.getDisplayName()));
        assertSame(PillagerAssaultBrigade.PRIESTESS_HEART.get(), tab.getIconItem().m_41720_());
        List<ItemStack> items = tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        // Thirteen items in this order, then the three prepared books at indices 13 to 15.
        assertEquals(List.of("big_show_potion", "priestess_heart", "valkyrie_weave", "legend_paper", "fortune_table", "follower_spawner_block",
                "sharpshooter_spawner_block", "slasher_spawner_block", "vault_guard_spawner_block", "listener_block", "pillager_avenger_spawn_egg",
                "priestess_spawn_egg", "valkyrie_spawn_egg", "enchanted_book", "enchanted_book", "enchanted_book"),
                items.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).path()).toList());
        // The books hold valkyrie 1, banishment 1, and projectile protection 4 together with blast
        // protection 4.
        assertEquals(List.of(List.of("pillager_assault_brigade:valkyrie=1"), List.of("pillager_assault_brigade:banishment=1"),
                List.of("minecraft:projectile_protection=4", "minecraft:blast_protection=4")), items.subList(13, 16).stream().map(LoadingTest::stored).toList());
    }

    private static List<String> stored(ItemStack book) {
        // Reads each entry of the book's StoredEnchantments list as "id=level".
        return ((ListTag) book.getTag().get("StoredEnchantments")).stream().map(t -> ((CompoundTag) t).getString("id") + "=" + ((CompoundTag) t).getInt("lvl")).toList();
    }

    @Test
    void spawnEggsNameTheirTypesAndColours() {
        SpawnEggItem avenger = (SpawnEggItem) PillagerAssaultBrigade.PILLAGER_AVENGER_EGG.get(), priestess = (SpawnEggItem) PillagerAssaultBrigade.PRIESTESS_EGG.get(),
                valkyrie = (SpawnEggItem) PillagerAssaultBrigade.VALKYRIE_EGG.get();
        // getType(null) returns the type each egg was built with.
        assertSame(PillagerAssaultBrigade.PILLAGER_AVENGER.get(), avenger.getType(null));
        assertSame(PillagerAssaultBrigade.PRIESTESS.get(), priestess.getType(null));
        assertSame(PillagerAssaultBrigade.VALKYRIE.get(), valkyrie.getType(null));
        // Primary then secondary colour for the avenger, the priestess and the valkyrie eggs.
        assertEquals(List.of(0x4B3B47, 0x2D1D26, 0x8B1A1A, 0x2A0A0A, 0xE5E5E5, 0x808080),
                List.of(avenger.getColor(0), avenger.getColor(1), priestess.getColor(0), priestess.getColor(1), valkyrie.getColor(0), valkyrie.getColor(1)));
    }

    @Test
    void doomIsHarmfulAndSteelWingsKeepsToElytraAndBooks() {
        // The doom effect is harmful with colour 0x1d1d1d.
        assertEquals(MobEffectCategory.HARMFUL, PillagerAssaultBrigade.PILLAGE_DOOM.get().getCategory());
        assertEquals(0x1d1d1d, PillagerAssaultBrigade.PILLAGE_DOOM.get().getColor());
        Enchantment wings = PillagerAssaultBrigade.VALKYRIE_ENCHANT.get();
        // The wings enchantment accepts two of these items and refuses the third.
        assertTrue(wings.m_6081_(new ItemStack(Items.f_42741_)) && wings.m_6081_(new ItemStack(Items.f_42690_)));
        assertFalse(wings.m_6081_(new ItemStack(Items.f_42430_)));
        // It combines with the named vanilla enchantment and with banishment, but not with another
        // copy of itself.
        assertTrue(wings.isCompatibleWith(Enchantments.f_44965_) && wings.isCompatibleWith(PillagerAssaultBrigade.BANISHMENT_ENCHANT.get()));
        assertFalse(wings.isCompatibleWith(wings));
        // Seven values in the listed order, the last being that the enchantment is allowed on
        // books.
        assertEquals(List.of(1, 30, 60, true, false, false, true), List.of(wings.m_6586_(), wings.m_6183_(1), wings.m_6175_(1), wings.m_6591_(), wings.m_6594_(), wings.m_6592_(), wings.isAllowedOnBooks()));
    }
}
