/*
 * Watches a container at a fixed offset from the block and reacts the first time its total item
 * count falls. tick samples the container every 20 calls and compares the summed stack sizes
 * against lastSnapshot. trigger then spawns a PRIESTESS and an EntityType.f_20568_ mob on either
 * side of the container and finally acts on the listener's own position. It also sets triggered,
 * which stops every later tick and is the only field written to and read from the tag.
 */
package com.leon.pillager_assault_brigade.blocks;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ListenerBlockEntity extends BlockEntity {
    private boolean triggered = false;
    /**
     * Holds one entry per slot from the last accepted check; it stays null until a check finds a
     * container, and is not saved, so after a reload the first check only records again.
     */
    private List<ItemStack> lastSnapshot = null;
    private int checkCooldown = 0;

    public ListenerBlockEntity(BlockPos pos, BlockState state) {
        super(PillagerAssaultBrigade.LISTENER_BLOCK_ENTITY.get(), pos, state);
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
        if (level.f_46443_) return;
        ListenerBlockEntity self = (ListenerBlockEntity) blockEntity;

        // Once triggered, the listener stays idle for good, since the flag is restored from the
        // Triggered tag.
        if (self.triggered) return;

        self.checkCooldown++;
        if (self.checkCooldown < 20) return;
        self.checkCooldown = 0;

        // This must match the offset used in trigger, which rebuilds the same chestPos to place
        // the spawns.
        BlockPos chestPos = pos.m_6625_(4);
        BlockEntity chestEntity = level.m_7702_(chestPos);

        if (chestEntity instanceof Container container) {
            List<ItemStack> currentItems = new ArrayList<>();
            for (int i = 0; i < container.m_6643_(); i++) {
                currentItems.add(container.m_8020_(i).m_41777_());
            }

            // The first reading only sets the baseline, so items taken before it are never
            // noticed.
            if (self.lastSnapshot == null) {
                self.lastSnapshot = currentItems;
                return;
            }

            // Only totals are compared, so moving items between slots or swapping a stack for one
            // of equal size does not trigger. For example, going from 10 to 12 stores 12 as the
            // new baseline, and a later 11 then triggers.
            int oldCount = self.lastSnapshot.stream().mapToInt(ItemStack::m_41613_).sum();
            int newCount = currentItems.stream().mapToInt(ItemStack::m_41613_).sum();

            if (newCount < oldCount) {
                // lastSnapshot is left unchanged here, because triggered stops every later check.
                self.trigger(level, pos);
            } else {
                self.lastSnapshot = currentItems;
            }
        }
    }

    private void trigger(Level level, BlockPos pos) {
        // Set first, so every later tick returns at the triggered check.
        this.triggered = true;
        BlockPos chestPos = pos.m_6625_(4);
        BlockPos northPos = chestPos.m_122013_(4);
        Entity priestess = PillagerAssaultBrigade.PRIESTESS.get().m_20615_(level);
        if (priestess != null) {
            // Adding 0.5 to x and z puts the mob at the centre of the block column rather than on
            // its corner.
            priestess.m_6027_(northPos.m_123341_() + 0.5, northPos.m_123342_(), northPos.m_123343_() + 0.5);
            if (priestess instanceof Mob mob) {
                // m_6518_ is given the level that level.m_7654_().m_129880_ returns for this
                // level's m_46472_(); tick only reaches trigger after passing the f_46443_ check.
                mob.m_6518_(level.m_7654_().m_129880_(level.m_46472_()), level.m_6436_(northPos), MobSpawnType.TRIGGERED, null, null);
            }
            level.m_7967_(priestess);
        }

        BlockPos southPos = chestPos.m_122020_(4);
        Entity evoker = EntityType.f_20568_.m_20615_(level);
        if (evoker != null) {
            evoker.m_6027_(southPos.m_123341_() + 0.5, southPos.m_123342_(), southPos.m_123343_() + 0.5);
            if (evoker instanceof Mob mob) {
                mob.m_6518_(level.m_7654_().m_129880_(level.m_46472_()), level.m_6436_(southPos), MobSpawnType.TRIGGERED, null, null);
            }
            level.m_7967_(evoker);
        }

        // Runs last, after both mobs have been added at chestPos.m_122013_(4) and
        // chestPos.m_122020_(4).
        level.m_7471_(pos, false);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Restores the flag so that a listener which has already fired stays idle after a reload.
        this.triggered = tag.m_128471_("Triggered");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128379_("Triggered", this.triggered);
    }
}
