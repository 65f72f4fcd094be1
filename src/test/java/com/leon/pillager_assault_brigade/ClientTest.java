/*
 * Loads the mod for the client and checks rendering: every mod entity type has a renderer whose
 * texture lies under textures/entity and exists among the test resources, no two types share a
 * texture, and the slasher uses the zombie renderer. It then draws one valkyrie through a
 * recording buffer source to check that the body and the phantom-textured wings are drawn in that
 * order, and where the wings sit.
 */
package com.leon.pillager_assault_brigade;

import static com.leon.pillager_assault_brigade.PillagerAssaultBrigade.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class ClientTest {
    @SuppressWarnings("unchecked")
    private static EntityRenderer<Entity> renderer(EntityType<?> type) {
        // Looks up the renderer registered for the type during the client load.
        return (EntityRenderer<Entity>) ModLoader.RENDERERS.get(type);
    }

    @Test
    void everyModEntityRendersWithATextureThatExists() throws Exception {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new MinecraftServer().overworld();
        Set<ResourceLocation> textures = new HashSet<>();
        for (EntityType<?> type : List.of(PILLAGER_AVENGER.get(), PRIESTESS.get(), VALKYRIE.get(), PRIESTESS_FOLLOWER.get(), SHARPSHOOTER.get(), SLASHER.get(), VAULT_GUARD.get())) {
            assertNotNull(renderer(type), type.getDescriptionId());
            ResourceLocation texture = renderer(type).m_5478_(type.m_20615_(level));
            assertTrue(texture.path().startsWith("textures/entity/"), texture.toString());
            // The texture must exist as a classpath resource under /assets/namespace/path.
            assertNotNull(ClientTest.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
            textures.add(texture);
        }
        // Seven types and seven distinct textures: no two mobs share one.
        assertEquals(7, textures.size());
        assertInstanceOf(ZombieRenderer.class, renderer(SLASHER.get()));

        ValkyrieEntity valkyrie = VALKYRIE.get().m_20615_(level);
        valkyrie.f_20883_ = valkyrie.f_20884_ = 90F;
        PoseStack pose = new PoseStack();
        List<ResourceLocation> asked = new ArrayList<>();
        List<Matrix4f> at = new ArrayList<>();
        // The buffer source records the texture each draw asks for and the pose matrix at that
        // moment, and returns a vertex consumer that draws nothing.
        renderer(VALKYRIE.get()).m_7392_(valkyrie, 0F, 1F, pose, type -> {
            asked.add(type.texture());
            at.add(pose.current());
            return new VertexConsumer() {};
        }, 0xF000F0);
        // The renderer must pop every pose it pushes.
        assertTrue(pose.clear());
        // Two draws in order: the valkyrie's own texture, then the vanilla phantom texture for the
        // wings.
        assertEquals(List.of(renderer(VALKYRIE.get()).m_5478_(valkyrie), new ResourceLocation("minecraft", "textures/entity/phantom.png")), asked);
        // The wings sit in the body's turned, flipped frame, 0.2 toward its back and turned about.
        assertTrue(at.get(0).translate(0, 0, 0.2F).rotateY((float) Math.PI).equals(at.get(1), 1e-5F), at.toString());
    }
}
