/*
 * Declares the mod's registry entries as static RegistryObject fields: a mob effect, seven entity
 * types, six blocks, five block entity types, items, two enchantments, a point of interest, a
 * villager profession and a creative tab. Each entry is held in one of nine DeferredRegisters. The
 * constructor attaches those registers, plus ModSounds.SOUNDS, to the mod event bus, so each
 * supplier runs only when Forge fires that registry's event. Entries that depend on others call
 * get() inside their supplier, which resolves the dependency lazily. The constructor also hooks
 * attribute creation for every entity type and puts an EventHandler on the game bus.
 */
package com.leon.pillager_assault_brigade;

import com.google.common.collect.ImmutableSet;
import com.leon.pillager_assault_brigade.blocks.FollowerSpawnerBlock;
import com.leon.pillager_assault_brigade.blocks.FollowerSpawnerBlockEntity;
import com.leon.pillager_assault_brigade.blocks.FortuneTableBlock;
import com.leon.pillager_assault_brigade.blocks.ListenerBlock;
import com.leon.pillager_assault_brigade.blocks.ListenerBlockEntity;
import com.leon.pillager_assault_brigade.blocks.SharpshooterSpawnerBlock;
import com.leon.pillager_assault_brigade.blocks.SharpshooterSpawnerBlockEntity;
import com.leon.pillager_assault_brigade.blocks.SlasherSpawnerBlock;
import com.leon.pillager_assault_brigade.blocks.SlasherSpawnerBlockEntity;
import com.leon.pillager_assault_brigade.blocks.VaultGuardSpawnerBlock;
import com.leon.pillager_assault_brigade.blocks.VaultGuardSpawnerBlockEntity;
import com.leon.pillager_assault_brigade.effects.PillageDoomEffect;
import com.leon.pillager_assault_brigade.enchantments.BanishmentEnchantment;
import com.leon.pillager_assault_brigade.enchantments.ValkyrieEnchantment;
import com.leon.pillager_assault_brigade.entities.PillagerAvengerEntity;
import com.leon.pillager_assault_brigade.entities.PriestessEntity;
import com.leon.pillager_assault_brigade.entities.PriestessFollowerEntity;
import com.leon.pillager_assault_brigade.entities.SharpshooterEntity;
import com.leon.pillager_assault_brigade.entities.SlasherEntity;
import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.leon.pillager_assault_brigade.entities.VaultGuardEntity;
import com.leon.pillager_assault_brigade.items.BigShowPotion;
import com.leon.pillager_assault_brigade.items.LegendPaperItem;
import com.leon.pillager_assault_brigade.items.PriestessHeartItem;
import com.leon.pillager_assault_brigade.items.ValkyrieWeaveItem;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * FML constructs this class for the id given here, so the annotation and MOD_ID must stay the same
 * string.
 */
@Mod(PillagerAssaultBrigade.MOD_ID)
public class PillagerAssaultBrigade {
    /**
     * Serves as the namespace of every DeferredRegister below, the structure key and the creative
     * tab id. Changing it renames every registered id.
     */
    public static final String MOD_ID = "pillager_assault_brigade";

    /**
     * A RegistryObject's get() only works after its register has been attached in the constructor
     * and the matching registry event has run. Calling get() in a static initializer instead of
     * inside a supplier would fail.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MOD_ID);
    /**
     * These four registers are keyed by vanilla Registries fields rather than ForgeRegistries, but
     * they are attached to the mod bus in the same way as the others.
     */
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(Registries.f_256805_, MOD_ID);
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(Registries.f_256749_, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.f_256922_, MOD_ID);

    /**
     * Passes the HARMFUL category and the packed value 0x1d1d1d to PillageDoomEffect.
     */
    public static final RegistryObject<MobEffect> PILLAGE_DOOM = EFFECTS.register("pillage_doom",
            () -> new PillageDoomEffect(MobEffectCategory.HARMFUL, 0x1d1d1d));

    /**
     * Every entity type here uses MobCategory.MONSTER, and the string given to m_20712_ repeats
     * the registry path. If a path is renamed, the string should be renamed with it.
     */
    public static final RegistryObject<EntityType<PillagerAvengerEntity>> PILLAGER_AVENGER = ENTITIES.register("pillager_avenger",
            () -> EntityType.Builder.m_20704_(PillagerAvengerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("pillager_avenger"));

    public static final RegistryObject<EntityType<PriestessEntity>> PRIESTESS = ENTITIES.register("priestess",
            () -> EntityType.Builder.m_20704_(PriestessEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("priestess"));

    /**
     * Valkyrie is the only type given 2.0F, 2.5F to m_20699_. The other six all pass 0.6F, 1.95F.
     */
    public static final RegistryObject<EntityType<ValkyrieEntity>> VALKYRIE = ENTITIES.register("valkyrie",
            () -> EntityType.Builder.m_20704_(ValkyrieEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 2.5F).m_20712_("valkyrie"));

    public static final RegistryObject<EntityType<PriestessFollowerEntity>> PRIESTESS_FOLLOWER = ENTITIES.register("priestess_follower",
            () -> EntityType.Builder.m_20704_(PriestessFollowerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("priestess_follower"));

    public static final RegistryObject<EntityType<SharpshooterEntity>> SHARPSHOOTER = ENTITIES.register("sharpshooter",
            () -> EntityType.Builder.m_20704_(SharpshooterEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("sharpshooter"));

    public static final RegistryObject<EntityType<SlasherEntity>> SLASHER = ENTITIES.register("slasher",
            () -> EntityType.Builder.m_20704_(SlasherEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("slasher"));

    public static final RegistryObject<EntityType<VaultGuardEntity>> VAULT_GUARD = ENTITIES.register("vault_guard",
            () -> EntityType.Builder.m_20704_(VaultGuardEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F).m_20712_("vault_guard"));

    /**
     * Blocks are built through their no-argument constructors. Their ids are reused by the block
     * items and block entity types below, which live in separate registries, so the shared paths
     * do not clash.
     */
    public static final RegistryObject<FortuneTableBlock> FORTUNE_TABLE_BLOCK =
            BLOCKS.register("fortune_table", FortuneTableBlock::new);

    public static final RegistryObject<FollowerSpawnerBlock> FOLLOWER_SPAWNER_BLOCK =
            BLOCKS.register("follower_spawner_block", FollowerSpawnerBlock::new);

    public static final RegistryObject<SharpshooterSpawnerBlock> SHARPSHOOTER_SPAWNER_BLOCK =
            BLOCKS.register("sharpshooter_spawner_block", SharpshooterSpawnerBlock::new);

    public static final RegistryObject<SlasherSpawnerBlock> SLASHER_SPAWNER_BLOCK =
            BLOCKS.register("slasher_spawner_block", SlasherSpawnerBlock::new);

    public static final RegistryObject<VaultGuardSpawnerBlock> VAULT_GUARD_SPAWNER_BLOCK =
            BLOCKS.register("vault_guard_spawner_block", VaultGuardSpawnerBlock::new);

    public static final RegistryObject<ListenerBlock> LISTENER_BLOCK =
            BLOCKS.register("listener_block", ListenerBlock::new);

    /**
     * The supplier calls FOLLOWER_SPAWNER_BLOCK.get(), so it relies on blocks being registered
     * before block entity types. It binds this type to that single block only.
     */
    public static final RegistryObject<BlockEntityType<FollowerSpawnerBlockEntity>> FOLLOWER_SPAWNER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("follower_spawner_block",
                    () -> BlockEntityType.Builder.m_155273_(FollowerSpawnerBlockEntity::new, FOLLOWER_SPAWNER_BLOCK.get()).m_58966_(null));

    /**
     * Same pattern as above, bound only to the sharpshooter spawner block.
     */
    public static final RegistryObject<BlockEntityType<SharpshooterSpawnerBlockEntity>> SHARPSHOOTER_SPAWNER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("sharpshooter_spawner_block",
                    () -> BlockEntityType.Builder.m_155273_(SharpshooterSpawnerBlockEntity::new, SHARPSHOOTER_SPAWNER_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SlasherSpawnerBlockEntity>> SLASHER_SPAWNER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("slasher_spawner_block",
                    () -> BlockEntityType.Builder.m_155273_(SlasherSpawnerBlockEntity::new, SLASHER_SPAWNER_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<VaultGuardSpawnerBlockEntity>> VAULT_GUARD_SPAWNER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("vault_guard_spawner_block",
                    () -> BlockEntityType.Builder.m_155273_(VaultGuardSpawnerBlockEntity::new, VAULT_GUARD_SPAWNER_BLOCK.get()).m_58966_(null));

    /**
     * Of the six blocks, only the fortune table has no block entity type in this class.
     */
    public static final RegistryObject<BlockEntityType<ListenerBlockEntity>> LISTENER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("listener_block",
                    () -> BlockEntityType.Builder.m_155273_(ListenerBlockEntity::new, LISTENER_BLOCK.get()).m_58966_(null));

    /**
     * An anonymous BlockItem subclass is used so that only this item gets a coloured name and a
     * tooltip. The other block items are plain BlockItems.
     */
    public static final RegistryObject<Item> FORTUNE_TABLE_ITEM =
            ITEMS.register("fortune_table", () -> new BlockItem(FORTUNE_TABLE_BLOCK.get(), new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // Builds a translatable component from the key returned by m_5671_ for the
                    // stack and styles it DARK_PURPLE.
                    return Component.m_237115_(m_5671_(stack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }

                // Appends exactly one line to the tooltip list, and the choice depends on
                // Screen.m_96638_().
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // When Screen.m_96638_() is true, the fortune table description key is shown
                    // in GRAY. Otherwise a shared shift prompt key is shown in DARK_GRAY.
                    if (Screen.m_96638_()) {
                        tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.fortune_table").m_130940_(ChatFormatting.GRAY));
                    } else {
                        tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.shift").m_130940_(ChatFormatting.DARK_GRAY));
                    }
                }
            });

    /**
     * Plain block items with default properties. Each is registered under the same path as its
     * block.
     */
    public static final RegistryObject<Item> FOLLOWER_SPAWNER_BLOCK_ITEM =
            ITEMS.register("follower_spawner_block",
                    () -> new BlockItem(FOLLOWER_SPAWNER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SHARPSHOOTER_SPAWNER_BLOCK_ITEM =
            ITEMS.register("sharpshooter_spawner_block",
                    () -> new BlockItem(SHARPSHOOTER_SPAWNER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SLASHER_SPAWNER_BLOCK_ITEM =
            ITEMS.register("slasher_spawner_block",
                    () -> new BlockItem(SLASHER_SPAWNER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> VAULT_GUARD_SPAWNER_BLOCK_ITEM =
            ITEMS.register("vault_guard_spawner_block",
                    () -> new BlockItem(VAULT_GUARD_SPAWNER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> LISTENER_BLOCK_ITEM =
            ITEMS.register("listener_block",
                    () -> new BlockItem(LISTENER_BLOCK.get(), new Item.Properties()));

    /**
     * Properties are chained as m_41487_(16) and then m_41489_ with a FoodProperties builder,
     * before being handed to BigShowPotion.
     */
    public static final RegistryObject<BigShowPotion> BIG_SHOW_POTION =
            ITEMS.register("big_show_potion",
                    () -> new BigShowPotion(new Item.Properties()
                            .m_41487_(16)
                            .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())));

    /**
     * These three items take no arguments here, so each class builds its own Item.Properties.
     */
    public static final RegistryObject<PriestessHeartItem> PRIESTESS_HEART =
            ITEMS.register("priestess_heart", PriestessHeartItem::new);

    public static final RegistryObject<ValkyrieWeaveItem> VALKYRIE_WEAVE =
            ITEMS.register("valkyrie_weave", ValkyrieWeaveItem::new);

    public static final RegistryObject<LegendPaperItem> LEGEND_PAPER =
            ITEMS.register("legend_paper", LegendPaperItem::new);

    /**
     * ForgeSpawnEggItem receives the RegistryObject itself rather than the EntityType, so the
     * entity type is looked up later. The two ints are the egg's primary and secondary colours.
     */
    public static final RegistryObject<Item> PILLAGER_AVENGER_EGG =
            ITEMS.register("pillager_avenger_spawn_egg",
                    () -> new ForgeSpawnEggItem(PILLAGER_AVENGER, 0x4B3B47, 0x2D1D26, new Item.Properties()));

    /**
     * Only three of the seven entity types get a spawn egg in this class: avenger, priestess and
     * valkyrie.
     */
    public static final RegistryObject<Item> PRIESTESS_EGG =
            ITEMS.register("priestess_spawn_egg",
                    () -> new ForgeSpawnEggItem(PRIESTESS, 0x8B1A1A, 0x2A0A0A, new Item.Properties()));

    public static final RegistryObject<Item> VALKYRIE_EGG =
            ITEMS.register("valkyrie_spawn_egg",
                    () -> new ForgeSpawnEggItem(VALKYRIE, 0xE5E5E5, 0x808080, new Item.Properties()));

    /**
     * Built with VERY_RARE rarity and the CHEST slot only. Unlike banishment, no
     * EnchantmentCategory is passed from here.
     */
    public static final RegistryObject<Enchantment> VALKYRIE_ENCHANT =
            ENCHANTMENTS.register("valkyrie",
                    () -> new ValkyrieEnchantment(Enchantment.Rarity.VERY_RARE, new EquipmentSlot[]{EquipmentSlot.CHEST}));

    /**
     * Built with VERY_RARE rarity, the WEAPON category and the MAINHAND slot only.
     */
    public static final RegistryObject<Enchantment> BANISHMENT_ENCHANT =
            ENCHANTMENTS.register("banishment",
                    () -> new BanishmentEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON,
                            new EquipmentSlot[]{EquipmentSlot.MAINHAND}));

    /**
     * The point of interest covers every block state of the fortune table, copied into an
     * ImmutableSet. It uses a ticket count of 1 and a valid range of 4. Because it calls
     * FORTUNE_TABLE_BLOCK.get(), the block must already be registered when this supplier runs.
     */
    public static final RegistryObject<PoiType> FORTUNE_TABLE_POI = POI_TYPES.register("fortune_table",
            () -> new PoiType(ImmutableSet.copyOf(FORTUNE_TABLE_BLOCK.get().m_49965_().m_61056_()), 1, 4));

    /**
     * The profession name string matches its registry path.
     */
    public static final RegistryObject<VillagerProfession> FORTUNE_TELLER = PROFESSIONS.register("fortune_teller",
            () -> new VillagerProfession("fortune_teller",
                    holder -> holder.m_203373_(FORTUNE_TABLE_POI.getId()),
                    holder -> false,
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.f_12571_));

    /**
     * A key only: it names pillager_temple in the MOD_ID namespace for lookups. Nothing in this
     * class registers a structure under it.
     */
    public static final ResourceKey<Structure> PILLAGER_TEMPLE_STRUCTURE = ResourceKey.m_135785_(
            Registries.f_256944_, new ResourceLocation(MOD_ID, "pillager_temple"));

    /**
     * The tab is registered under MOD_ID. Its icon is a fresh PRIESTESS_HEART stack, created each
     * time the supplier is called.
     */
    public static final RegistryObject<CreativeModeTab> PILLAGER_TAB = CREATIVE_MODE_TABS.register(MOD_ID,
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.pillager_assault_brigade"))
                    .m_257737_(() -> new ItemStack(PRIESTESS_HEART.get()))
                    .m_257501_((params, output) -> {
                        output.m_246326_(BIG_SHOW_POTION.get());
                        output.m_246326_(PRIESTESS_HEART.get());
                        output.m_246326_(VALKYRIE_WEAVE.get());
                        output.m_246326_(LEGEND_PAPER.get());
                        output.m_246326_(FORTUNE_TABLE_ITEM.get());
                        output.m_246326_(FOLLOWER_SPAWNER_BLOCK_ITEM.get());
                        output.m_246326_(SHARPSHOOTER_SPAWNER_BLOCK_ITEM.get());
                        output.m_246326_(SLASHER_SPAWNER_BLOCK_ITEM.get());
                        output.m_246326_(VAULT_GUARD_SPAWNER_BLOCK_ITEM.get());
                        output.m_246326_(LISTENER_BLOCK_ITEM.get());
                        output.m_246326_(PILLAGER_AVENGER_EGG.get());
                        output.m_246326_(PRIESTESS_EGG.get());
                        output.m_246326_(VALKYRIE_EGG.get());
                        // Each book is a new Items.f_42690_ stack, and EnchantedBookItem.m_41153_
                        // adds the given instance to it. This one carries VALKYRIE_ENCHANT at
                        // level 1.
                        ItemStack steelWingsBook = new ItemStack(Items.f_42690_);
                        EnchantedBookItem.m_41153_(steelWingsBook, new EnchantmentInstance(VALKYRIE_ENCHANT.get(), 1));
                        output.m_246342_(steelWingsBook);
                        // Carries BANISHMENT_ENCHANT at level 1. It is built as a separate stack
                        // so that the two custom enchantments appear as two tab entries.
                        ItemStack banishmentBook = new ItemStack(Items.f_42690_);
                        EnchantedBookItem.m_41153_(banishmentBook, new EnchantmentInstance(BANISHMENT_ENCHANT.get(), 1));
                        output.m_246342_(banishmentBook);
                        // A single stack receives two instances, Enchantments.f_44969_ and
                        // f_44968_, each at level 4. The tab therefore shows one book carrying
                        // both.
                        ItemStack protectBook = new ItemStack(Items.f_42690_);
                        EnchantedBookItem.m_41153_(protectBook, new EnchantmentInstance(Enchantments.f_44969_, 4));
                        EnchantedBookItem.m_41153_(protectBook, new EnchantmentInstance(Enchantments.f_44968_, 4));
                        output.m_246342_(protectBook);
                    })
                    .m_257652_());

    /**
     * Attaching the registers here, during mod construction, is what lets Forge run the suppliers
     * above. A register left out of this list would have entries that never resolve.
     */
    public PillagerAssaultBrigade() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EFFECTS.register(modEventBus);
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        ENCHANTMENTS.register(modEventBus);
        POI_TYPES.register(modEventBus);
        PROFESSIONS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // The sound register is declared in ModSounds but attached here, together with the others.
        ModSounds.SOUNDS.register(modEventBus);
        // EntityAttributeCreationEvent is posted on the mod bus, so the listener is added there
        // rather than to MinecraftForge.EVENT_BUS.
        modEventBus.addListener(this::entityAttributeCreation);
        // A new EventHandler instance is registered on the game bus, so its instance listeners
        // receive game events.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /**
     * Gives each of the seven entity types in ENTITIES its attribute map. Each static builder from
     * the entity class is finished with m_22265_ and then put against the resolved EntityType. A
     * type added to ENTITIES needs a matching line here.
     */
    public void entityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(PILLAGER_AVENGER.get(), PillagerAvengerEntity.m_34328_().m_22265_());
        // PriestessEntity is the only one of the seven whose attributes come from a method named
        // createAttributes.
        event.put(PRIESTESS.get(), PriestessEntity.createAttributes().m_22265_());
        event.put(VALKYRIE.get(), ValkyrieEntity.m_32752_().m_22265_());
        event.put(PRIESTESS_FOLLOWER.get(), PriestessFollowerEntity.m_34104_().m_22265_());
        event.put(SHARPSHOOTER.get(), SharpshooterEntity.m_33307_().m_22265_());
        event.put(SLASHER.get(), SlasherEntity.m_34328_().m_22265_());
        event.put(VAULT_GUARD.get(), VaultGuardEntity.m_34104_().m_22265_());
    }
}
