// Stand-in for the host's class Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
