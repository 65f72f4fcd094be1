// Stand-in for the host's interface Message (brigadier).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
