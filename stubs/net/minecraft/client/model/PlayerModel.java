// Stand-in for the host's class PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    private PlayerModel() { super(null); }
    public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) { return new MeshDefinition(); }
}
