/*
 * Draws the vault guard as a humanoid model built from the layer the caller passes, with a 0.5
 * shadow radius and one texture under the mod's textures/entity folder, which ClientTest checks is
 * present.
 */
package com.leon.pillager_assault_brigade.client.renderer;

import com.leon.pillager_assault_brigade.entities.VaultGuardEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VaultGuardRenderer extends HumanoidMobRenderer<VaultGuardEntity, HumanoidModel<VaultGuardEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pillager_assault_brigade", "textures/entity/vault_guard.png");

    public VaultGuardRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, new HumanoidModel<>(context.m_174023_(layer)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(VaultGuardEntity entity) {
        return TEXTURE;
    }
}
