// Stand-in for the host's class ModelPart; baked parts hold nothing here.
package net.minecraft.client.model.geom;

public final class ModelPart {
}
