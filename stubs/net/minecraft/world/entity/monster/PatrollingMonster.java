// Stand-in for the host's class PatrollingMonster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class PatrollingMonster extends Monster {
    private BlockPos patrolTarget;
    private boolean patrolLeader;

    protected PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) { super(type, level); }
    public void m_33070_(BlockPos target) { patrolTarget = target; }
    public BlockPos getPatrolTarget() { return patrolTarget; }
    public void m_33075_(boolean leader) { patrolLeader = leader; }
    public boolean isPatrolLeader() { return patrolLeader; }

    /** A patrol leader wears the leader's banner on its head. */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        // Only a mob already marked leader gets the banner; Minecraft may also pick one by chance
        // and makes the banner always drop.
        if (patrolLeader) m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42660_));
        return super.m_6518_(level, difficulty, type, data, tag);
    }
}
