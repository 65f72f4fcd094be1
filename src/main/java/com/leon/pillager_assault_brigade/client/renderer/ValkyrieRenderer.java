/*
 * Draws ValkyrieEntity as a humanoid with one fixed texture, then draws a vanilla phantom model
 * with the vanilla phantom texture as wings on its back, in the same render call. The humanoid
 * pass runs first through HumanoidMobRenderer. The wing pass then sets up its own transforms
 * inside a bracketed section of the shared pose stack and reuses the entity's light value.
 */
package com.leon.pillager_assault_brigade.client.renderer;

import com.leon.pillager_assault_brigade.client.ClientSetup;
import com.leon.pillager_assault_brigade.client.model.ValkyrieModel;
import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ValkyrieRenderer extends HumanoidMobRenderer<ValkyrieEntity, ValkyrieModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pillager_assault_brigade", "textures/entity/valkyrie.png");
    private static final ResourceLocation PHANTOM_TEXTURE = new ResourceLocation("textures/entity/phantom.png");
    /**
     * Built once in the constructor and reused for every valkyrie this renderer draws.
     */
    private final PhantomModel phantomModel;

    public ValkyrieRenderer(EntityRendererProvider.Context context) {
        super(context, new ValkyrieModel(context.m_174023_(ClientSetup.VALKYRIE_LAYER)), 0.5f);
        this.phantomModel = new PhantomModel(context.m_174023_(ModelLayers.f_171204_));
    }

    @Override
    public ResourceLocation m_5478_(ValkyrieEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(ValkyrieEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The body pass runs first, and the wing pass below writes to the same buffer source
        // afterwards, so without this call only the wings would appear.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);

        // 渲染幻翼翅膀到背后
        poseStack.m_85836_();
        // super.render has popped the body's pose, so the wings take its turn, flip and height again
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_)));
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(0.0, -1.501, 0.0);
        // 移动到背部
        poseStack.m_85837_(0.0, 0.0, 0.2);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        // 渲染翅膀
        VertexConsumer vertexConsumer = buffer.m_6299_(this.phantomModel.m_103119_(PHANTOM_TEXTURE));
        // Passing the body's packedLight lights the wings the same as the rest of the valkyrie.
        this.phantomModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // Closes the section opened before the wing transforms, so they do not stay on the stack
        // for whatever is drawn next.
        poseStack.m_85849_();
    }
}
