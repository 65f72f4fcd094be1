// Stand-in for the host's interface EntityRendererProvider; its Context bakes registered layers only.
package net.minecraft.client.renderer.entity;

import java.util.Set;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final Set<ModelLayerLocation> layers;

        public Context(Set<ModelLayerLocation> layers) { this.layers = layers; }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            if (!layers.contains(layer)) throw new IllegalArgumentException("No model for layer " + layer);
            // Returns an empty part instead of baking the layer's definition.
            return new ModelPart();
        }
    }
}
