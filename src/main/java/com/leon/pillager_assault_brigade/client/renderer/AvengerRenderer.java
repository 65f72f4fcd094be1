/*
 * Draws PillagerAvengerEntity with an AvengerModel built from the part for
 * ClientSetup.AVENGER_LAYER and one fixed texture, leaving all drawing to HumanoidMobRenderer.
 */
package com.leon.pillager_assault_brigade.client.renderer;

import com.leon.pillager_assault_brigade.client.ClientSetup;
import com.leon.pillager_assault_brigade.client.model.AvengerModel;
import com.leon.pillager_assault_brigade.entities.PillagerAvengerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AvengerRenderer extends HumanoidMobRenderer<PillagerAvengerEntity, AvengerModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pillager_assault_brigade", "textures/entity/pillager_avenger.png");

    public AvengerRenderer(EntityRendererProvider.Context context) {
        super(context, new AvengerModel(context.m_174023_(ClientSetup.AVENGER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PillagerAvengerEntity entity) {
        // Every avenger gets the same texture because the entity argument is never read, so any
        // per-entity look would have to be chosen here.
        return TEXTURE;
    }
}
