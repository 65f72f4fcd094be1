/*
 * Draws PriestessEntity with a PriestessModel built from the part for ClientSetup.PRIESTESS_LAYER
 * and one fixed texture, leaving all drawing to HumanoidMobRenderer.
 */
package com.leon.pillager_assault_brigade.client.renderer;

import com.leon.pillager_assault_brigade.client.ClientSetup;
import com.leon.pillager_assault_brigade.client.model.PriestessModel;
import com.leon.pillager_assault_brigade.entities.PriestessEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PriestessRenderer extends HumanoidMobRenderer<PriestessEntity, PriestessModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pillager_assault_brigade", "textures/entity/priestess.png");

    public PriestessRenderer(EntityRendererProvider.Context context) {
        super(context, new PriestessModel(context.m_174023_(ClientSetup.PRIESTESS_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PriestessEntity entity) {
        // The entity argument is never read, so every priestess shares this one texture.
        return TEXTURE;
    }
}
