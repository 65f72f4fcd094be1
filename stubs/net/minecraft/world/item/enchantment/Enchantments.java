// Stand-in for the host's class Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44965_ = register("protection", EnchantmentCategory.ARMOR);
    public static final Enchantment f_44968_ = register("blast_protection", EnchantmentCategory.ARMOR);
    public static final Enchantment f_44969_ = register("projectile_protection", EnchantmentCategory.ARMOR);
    public static final Enchantment f_44972_ = register("thorns", EnchantmentCategory.ARMOR);
    public static final Enchantment f_44984_ = register("efficiency", EnchantmentCategory.BREAKABLE);
    public static final Enchantment f_44987_ = register("fortune", EnchantmentCategory.BREAKABLE);

    private static Enchantment register(String id, EnchantmentCategory category) {
        // Every enchantment here is COMMON with no slots; the real ones differ, thorns for one
        // being very rare.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, category, new EquipmentSlot[0]) {};
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), enchantment);
        return enchantment;
    }
}
