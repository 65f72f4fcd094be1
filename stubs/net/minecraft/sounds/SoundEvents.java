// Stand-in for the host's class SoundEvents: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_12571_ = register("entity.villager.work_librarian");
    public static final SoundEvent f_12576_ = register("entity.vindicator.ambient");
    public static final SoundEvent f_12578_ = register("entity.vindicator.death");
    public static final SoundEvent f_12579_ = register("entity.vindicator.hurt");
    public static final SoundEvent f_12582_ = register("entity.wandering_trader.ambient");
    public static final SoundEvent f_12583_ = register("entity.wandering_trader.death");
    public static final SoundEvent f_12587_ = register("entity.wandering_trader.hurt");

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.getLocation(), sound);
        return sound;
    }
}
