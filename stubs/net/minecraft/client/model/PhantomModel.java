// Stand-in for the host's class PhantomModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class PhantomModel<T extends Entity> extends EntityModel<T> {
    public PhantomModel(ModelPart root) {}
}
