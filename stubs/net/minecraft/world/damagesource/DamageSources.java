// Stand-in for the host's class DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Only explosions carry a tag here; the host's sources carry their damage type's tags.
     */
    public DamageSource m_269425_() { return new DamageSource(null); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(player); }
    public DamageSource explosion(Entity direct, Entity causing) { return new DamageSource(causing, DamageTypeTags.f_268415_); }
}
