// Stand-in for the host's class PatrollingMonster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class PatrollingMonster extends Monster {
    private BlockPos patrolTarget;
    private boolean patrolLeader;

    protected PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) { super(type, level); }
    public void m_33070_(BlockPos target) { patrolTarget = target; }
    public BlockPos getPatrolTarget() { return patrolTarget; }
    public void m_33075_(boolean leader) { patrolLeader = leader; }
    public boolean isPatrolLeader() { return patrolLeader; }
}
