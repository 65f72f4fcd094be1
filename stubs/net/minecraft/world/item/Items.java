// Stand-in for the host's class Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42110_ = register("emerald_block", new Item(new Item.Properties()));
    public static final Item f_42390_ = register("diamond_pickaxe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42391_ = register("diamond_axe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42428_ = register("stone_axe", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42430_ = register("golden_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42481_ = register("netherite_chestplate", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42482_ = register("netherite_leggings", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42483_ = register("netherite_boots", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42660_ = register("white_banner", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42741_ = register("elytra", new ElytraItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));
    /**
     * Its use animation is NONE here; the real milk bucket's is DRINK.
     */
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41487_(1)) {
        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            if (!level.f_46443_) entity.curePotionEffects(stack);
            stack.shrink(1);
            return stack;
        }
    });

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
