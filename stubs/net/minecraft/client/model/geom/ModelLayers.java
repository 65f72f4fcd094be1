// Stand-in for the host's class ModelLayers: the vanilla layers the renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171204_ = new ModelLayerLocation(new ResourceLocation("phantom"), "main");
    public static final ModelLayerLocation ZOMBIE = new ModelLayerLocation(new ResourceLocation("zombie"), "main");
}
