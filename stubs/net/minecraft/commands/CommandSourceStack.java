// Stand-in for the host's class CommandSourceStack: a permission level; records the feedback it is given.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    public final List<Component> successes = new ArrayList<>(), failures = new ArrayList<>();
    private final MinecraftServer server;
    private final int permissionLevel;

    /** The console has level 4, an operator 2 to 4, any other player 0. */
    public CommandSourceStack(MinecraftServer server, int permissionLevel) { this.server = server; this.permissionLevel = permissionLevel; }
    public MinecraftServer m_81377_() { return server; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    /**
     * broadcastToOps is ignored; the host also tells other operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { successes.add(message.get()); }
    public void m_81352_(Component message) { failures.add(message); }
}
