// Stand-in for the host's class PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class PlayerModel {
    public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) { return new MeshDefinition(); }
}
