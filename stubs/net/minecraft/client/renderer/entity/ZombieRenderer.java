// Stand-in for the host's class ZombieRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends HumanoidMobRenderer<Zombie, ZombieModel<Zombie>> {
    /**
     * Bakes only ZOMBIE; the real one also bakes armor layers.
     */
    public ZombieRenderer(EntityRendererProvider.Context context) { super(context, new ZombieModel<>(context.m_174023_(ModelLayers.ZOMBIE)), 0.5F); }
    public ResourceLocation m_5478_(Zombie entity) { return new ResourceLocation("textures/entity/zombie/zombie.png"); }
}
