/*
 * Draws the priestess follower as a humanoid model built from the layer the caller passes, with a
 * 0.5 shadow radius, and gives every follower one texture under the mod's textures/entity folder,
 * a file ClientTest checks exists.
 */
package com.leon.pillager_assault_brigade.client.renderer;

import com.leon.pillager_assault_brigade.entities.PriestessFollowerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PriestessFollowerRenderer extends HumanoidMobRenderer<PriestessFollowerEntity, HumanoidModel<PriestessFollowerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pillager_assault_brigade", "textures/entity/priestess_follower.png");

    public PriestessFollowerRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, new HumanoidModel<>(context.m_174023_(layer)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PriestessFollowerEntity entity) {
        return TEXTURE;
    }
}
