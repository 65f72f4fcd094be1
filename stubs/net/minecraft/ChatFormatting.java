// Stand-in for the host's enum ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_BLUE, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, RED
}
