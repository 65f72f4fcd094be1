// Stand-in for the host's class MeshDefinition.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
