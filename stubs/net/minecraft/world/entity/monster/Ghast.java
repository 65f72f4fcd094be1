// Stand-in for the host's class Ghast.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Ghast extends FlyingMob {
    public Ghast(EntityType<? extends Ghast> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_32752_() { return Mob.createMobAttributes().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22277_, 100.0); }
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }
}
