/*
 * Declares the mod's sound events through a Forge DeferredRegister under the
 * pillager_assault_brigade namespace. Each entry is a supplier, so its SoundEvent is built only
 * when Forge fires the sound registry, not when this class loads. SOUNDS must itself be registered
 * on the mod event bus, or none of the entries will exist. The RegistryObject fields can be held
 * at any time, but their values can only be read after that registration has run.
 */
package com.leon.pillager_assault_brigade.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "pillager_assault_brigade");

    /**
     * Each entry repeats its registry name as the ResourceLocation path, so the registered id and
     * the sound's own location stay the same. Renaming only one side would split them.
     */
    public static final RegistryObject<SoundEvent> HEARTBEAT = SOUNDS.register("heartbeat",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "heartbeat")));
    public static final RegistryObject<SoundEvent> AVENGER_ATTACK = SOUNDS.register("avenger_attack",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "avenger_attack")));
    public static final RegistryObject<SoundEvent> PRIESTESS_AMBIENT = SOUNDS.register("priestess_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "priestess_ambient")));
    public static final RegistryObject<SoundEvent> VALKYRIE_ATTACK = SOUNDS.register("valkyrie_attack",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "valkyrie_attack")));
    public static final RegistryObject<SoundEvent> PRIESTESS_DIE = SOUNDS.register("priestess_die",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "priestess_die")));
    public static final RegistryObject<SoundEvent> PRIESTESS_BEGONE = SOUNDS.register("priestess_begone",
            () -> SoundEvent.m_262824_(new ResourceLocation("pillager_assault_brigade", "priestess_begone")));
}
