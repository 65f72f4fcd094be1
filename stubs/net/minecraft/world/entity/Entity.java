// Stand-in for the host's class Entity: position, motion, rotation and identity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    public float yRot, xRot;
    protected UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO, motion = Vec3.ZERO;
    private boolean removed;
    /** No terrain or gravity here: a walker stands on the ground, a flyer stays in the air. */
    protected boolean onGround = true;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20227_(double fraction) { return position.f_82480_ + type.getHeight() * fraction; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public float getBbWidth() { return type.getWidth(); }

    public final AABB m_20191_() {
        double r = type.getWidth() / 2;
        return new AABB(m_20185_() - r, m_20186_(), m_20189_() - r, m_20185_() + r, m_20186_() + type.getHeight(), m_20189_() + r);
    }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public float m_146908_() { return yRot; }

    /**
     * partialTicks is ignored; the host blends in the last tick's angles.
     */
    public final Vec3 m_20252_(float partialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20280_(Entity other) { return position.distanceToSqr(other.position); }
    public boolean m_6084_() { return !removed; }
    public boolean m_20096_() { return onGround; }
    public void discard() { removed = true; }
    public boolean m_5833_() { return false; }
    /**
     * Always false here; the host reads fire immunity from the entity type.
     */
    public boolean m_5825_() { return false; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    /**
     * There is no silence check; the host plays nothing for a silent entity.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }
    public Component m_7755_() { return Component.m_237115_(type.getDescriptionId()); }
    public Component m_5446_() { return m_7755_(); }
    public DamageSources m_269291_() { return level.damageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    /**
     * Ignored here; the host stores the step height.
     */
    public void m_274367_(float height) {}

    /**
     * Spawns even an empty stack and sets no pickup delay; the host returns null for an empty
     * stack.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public void tick() { f_19797_++; }
}
