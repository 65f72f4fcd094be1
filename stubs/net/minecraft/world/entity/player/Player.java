// Stand-in for the host's class Player: inventory, food, game mode flags and the player tick.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    public final ItemStack[] items = new ItemStack[36];
    public boolean creative, spectator;
    public int foodLevel = 20;
    private final GameProfile profile;

    protected Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        uuid = profile.getId();
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public static AttributeSupplier.Builder createAttributes() { return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1); }
    public GameProfile m_36316_() { return profile; }
    public Component m_7755_() { return Component.m_237113_(profile.getName()); }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    /** Played for everyone near but this player. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { m_9236_().m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }
    /**
     * Creative players take no damage of any kind here; the real Player still lets sources that
     * bypass invulnerability through.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !creative && super.m_6469_(source, amount); }
    /**
     * The main hand is always slot 0 here, not the selected hotbar slot.
     */
    public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? items[0] : super.m_6844_(slot); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) items[0] = stack; else super.m_8061_(slot, stack);
    }

    /** Merges into matching stacks first, then fills empty slots; false when some of it did not fit. */
    public boolean m_36356_(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (ItemStack.isSameItemSameTags(items[i], stack)) {
                int moved = Math.min(stack.m_41613_(), items[i].getMaxStackSize() - items[i].m_41613_());
                items[i].grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                items[i] = stack.m_41777_();
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    /**
     * Ignores includeThrowerName and spawns the item at rest, where the real drop throws it
     * forward with a pickup delay.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20227_(0.85) - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public ItemStack eat(Level level, ItemStack food) {
        // Adds nutrition only, capped at 20; the real food data also adds saturation.
        foodLevel = Math.min(20, foodLevel + food.m_41720_().getFoodProperties().getNutrition());
        return super.eat(level, food);
    }

    public void m_5661_(Component message, boolean actionBar) {}

    /** Forge posts the player tick event at the start of the tick and again at its end. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        f_19797_++;
        tickEffects();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
