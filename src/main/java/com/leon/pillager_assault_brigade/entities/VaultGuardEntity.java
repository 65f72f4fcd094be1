/*
 * Defines a Vindicator-based guard that spawns wearing armour enchanted with high Protection and
 * Thorns and holding an axe. It sets every equipped slot's drop chance to zero. Its melee hit
 * ignores the attack attribute: it deals a fixed 4 damage, knocks the target back and applies four
 * timed effects. It targets players through its target goal, refuses allies listed in isAlly, and
 * drops one extra item on death.
 */
package com.leon.pillager_assault_brigade.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class VaultGuardEntity extends Vindicator {

    public VaultGuardEntity(EntityType<? extends Vindicator> type, Level world) {
        super(type, world);
        this.m_21530_(); // 디스폰 방지
        // Sets the base value of Attributes.f_22278_ to 1.0 for every instance when it is built.
        this.m_21051_(Attributes.f_22278_).m_22100_(1.0D);
        // Drop chances are set to zero for all four slots that get equipment below.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.m_21409_(EquipmentSlot.CHEST, 0.0F);
        this.m_21409_(EquipmentSlot.LEGS, 0.0F);
        this.m_21409_(EquipmentSlot.FEET, 0.0F);

        this.m_274367_(5.0F);

        ItemStack chest = new ItemStack(Items.f_42481_);
        // Each armour piece gets Protection at level 10 and Thorns at level 30, with the same
        // values on all three pieces.
        chest.m_41663_(Enchantments.f_44965_, 10); // Protection
        chest.m_41663_(Enchantments.f_44972_, 30); // Thorns (At Armor)
        m_8061_(EquipmentSlot.CHEST, chest);

        ItemStack leg = new ItemStack(Items.f_42482_);
        leg.m_41663_(Enchantments.f_44965_, 10);
        leg.m_41663_(Enchantments.f_44972_, 30);
        m_8061_(EquipmentSlot.LEGS, leg);

        ItemStack boot = new ItemStack(Items.f_42483_);
        boot.m_41663_(Enchantments.f_44965_, 10);
        boot.m_41663_(Enchantments.f_44972_, 30);
        m_8061_(EquipmentSlot.FEET, boot);

        ItemStack axe = new ItemStack(Items.f_42391_);
        m_8061_(EquipmentSlot.MAINHAND, axe);
    }

    /**
     * The attack attribute is set to 0 here, but the override of m_7327_ applies its own fixed
     * damage.
     */
    public static AttributeSupplier.Builder m_34104_() {
        return Vindicator.m_34104_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 0.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, 1.0D, true, 2.0D));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // Only Player is searched for as a target, with true passed as the third argument.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (target instanceof LivingEntity livingEntity) {
            // If the damage call returns false, the method exits before knockback or effects, so a
            // blocked hit applies nothing.
            if (!livingEntity.m_6469_(this.m_269291_().m_269425_(), 4.0F)) return false;
            // The direction is attacker x/z minus target x/z, passed with strength 4.0.
            livingEntity.m_147240_(4.0D, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
            // Effects last 40, 40, 200 and 40 calls in that order, all at amplifier 0.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 40, 0));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 0));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0));
            return true;
        }
        return false;
    }

    @Override
    public boolean m_5825_() { return true; }

    // 아군 판별 메서드
    private boolean isAlly(LivingEntity target) {
        return target instanceof Raider ||
                target instanceof PillagerAvengerEntity ||
                target instanceof PriestessEntity ||
                target instanceof ValkyrieEntity ||
                target instanceof PriestessFollowerEntity ||
                target instanceof SharpshooterEntity ||
                target instanceof SlasherEntity ||
                target instanceof VaultGuardEntity;
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // As in ValkyrieEntity, allies are rejected before the parent's check is consulted.
        return !isAlly(target) && super.m_6779_(target);
    }
    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean hitRecently) {
        super.m_7472_(damageSource, looting, hitRecently);
        // Adds one Items.f_42749_ after the parent's drops; the armour and axe never drop, since
        // their drop chances are zero.
        this.m_19983_(new ItemStack(Items.f_42749_));
    }

}
