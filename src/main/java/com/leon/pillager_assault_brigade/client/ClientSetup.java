/*
 * Registers client rendering for the mod's mobs through the mod event bus. registerLayers gives
 * each of six ModelLayerLocations a 64 by 64 layer built from PlayerModel.m_170825_.
 * registerRenderers binds each entity type to a renderer: three renderers get their layer location
 * handed in, and three others are built from the context alone. The Slasher reuses ZombieRenderer
 * with one fixed texture.
 */
package com.leon.pillager_assault_brigade.client;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;
import com.leon.pillager_assault_brigade.client.renderer.AvengerRenderer;
import com.leon.pillager_assault_brigade.client.renderer.PriestessFollowerRenderer;
import com.leon.pillager_assault_brigade.client.renderer.PriestessRenderer;
import com.leon.pillager_assault_brigade.client.renderer.SharpshooterRenderer;
import com.leon.pillager_assault_brigade.client.renderer.ValkyrieRenderer;
import com.leon.pillager_assault_brigade.client.renderer.VaultGuardRenderer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps Forge from registering this class on a dedicated server, so the client
 * renderer classes it refers to are only loaded on the client.
 */
@Mod.EventBusSubscriber(modid = "pillager_assault_brigade", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Each location pairs a per-entity path in the pillager_assault_brigade namespace with the
     * layer name main, and that pair is the key a renderer uses to find its registered definition.
     */
    public static final ModelLayerLocation AVENGER_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "pillager_avenger"), "main");
    public static final ModelLayerLocation PRIESTESS_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "priestess"), "main");
    public static final ModelLayerLocation VALKYRIE_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "valkyrie"), "main");
    public static final ModelLayerLocation FOLLOWER_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "priestess_follower"), "main");
    public static final ModelLayerLocation SHARPSHOOTER_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "sharpshooter"), "main");
    public static final ModelLayerLocation VAULT_GUARD_LAYER = new ModelLayerLocation(new ResourceLocation("pillager_assault_brigade", "vault_guard"), "main");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The boolean passed to PlayerModel.m_170825_ is true only for the PRIESTESS and VALKYRIE
        // layers; every layer uses CubeDeformation.f_171458_ and a 64 by 64 texture size.
        event.registerLayerDefinition(AVENGER_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        event.registerLayerDefinition(PRIESTESS_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        event.registerLayerDefinition(VALKYRIE_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        event.registerLayerDefinition(FOLLOWER_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        event.registerLayerDefinition(SHARPSHOOTER_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        event.registerLayerDefinition(VAULT_GUARD_LAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // These three renderers receive only the context, so any layer they use is picked inside
        // their own classes.
        event.registerEntityRenderer(PillagerAssaultBrigade.PILLAGER_AVENGER.get(), AvengerRenderer::new);
        event.registerEntityRenderer(PillagerAssaultBrigade.PRIESTESS.get(), PriestessRenderer::new);
        event.registerEntityRenderer(PillagerAssaultBrigade.VALKYRIE.get(), ValkyrieRenderer::new);
        // The follower, sharpshooter and vault guard renderers are handed the constants above, so
        // editing one of those constants changes which registered definition that renderer
        // receives.
        event.registerEntityRenderer(PillagerAssaultBrigade.PRIESTESS_FOLLOWER.get(), ctx -> new PriestessFollowerRenderer(ctx, FOLLOWER_LAYER));
        event.registerEntityRenderer(PillagerAssaultBrigade.SHARPSHOOTER.get(), ctx -> new SharpshooterRenderer(ctx, SHARPSHOOTER_LAYER));
        event.registerEntityRenderer(PillagerAssaultBrigade.VAULT_GUARD.get(), ctx -> new VaultGuardRenderer(ctx, VAULT_GUARD_LAYER));
        // An anonymous ZombieRenderer subclass overrides m_5478_ to return the same slasher.png
        // path for every instance, ignoring the entity argument.
        event.registerEntityRenderer(PillagerAssaultBrigade.SLASHER.get(), ctx -> new ZombieRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(Zombie entity) {
                return new ResourceLocation("pillager_assault_brigade", "textures/entity/slasher.png");
            }
        });
    }
}
