// Stand-in for the host's class Mob: goal selectors, target, navigation and look control, spawn type.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation;
    private final LookControl lookControl = new LookControl();
    private final Sensing sensing = new Sensing();
    private LivingEntity target;
    private MobSpawnType spawnType;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0); }
    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }

    /**
     * Only the two goal selectors are ticked; Minecraft also ticks sensing, navigation and the
     * move, look and jump controls in this step.
     */
    protected void serverAiStep() {
        f_21346_.tick();
        f_21345_.tick();
    }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public Sensing m_21574_() { return sensing; }
    public void m_21530_() {}
    public void m_21409_(EquipmentSlot slot, float chance) {}
    protected SoundEvent m_7515_() { return null; }
    public MobSpawnType getSpawnType() { return spawnType; }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        spawnType = type;
        return data;
    }

    /**
     * Both limits are ignored and the mob faces the entity at once; Minecraft turns it by at most
     * those degrees per call.
     */
    public void m_21391_(Entity entity, float maxYaw, float maxPitch) {
        double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_(), dy = entity.m_20227_(0.85) - m_20227_(0.85);
        yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
}
