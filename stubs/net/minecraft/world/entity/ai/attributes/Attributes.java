// Stand-in for the host's class Attributes: the vanilla attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health");
    public static final Attribute f_22277_ = register("generic.follow_range");
    public static final Attribute f_22278_ = register("generic.knockback_resistance");
    public static final Attribute f_22279_ = register("generic.movement_speed");
    public static final Attribute f_22281_ = register("generic.attack_damage");
    public static final Attribute f_22284_ = register("generic.armor");

    private static Attribute register(String id) {
        // No default value or range is set here; each of Minecraft's attributes holds both.
        Attribute attribute = new Attribute();
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(id), attribute);
        return attribute;
    }
}
