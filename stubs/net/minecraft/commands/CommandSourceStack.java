// Stand-in for the host's class CommandSourceStack: records the feedback it is given.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    public final List<Component> successes = new ArrayList<>(), failures = new ArrayList<>();
    private final MinecraftServer server;

    public CommandSourceStack(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_81377_() { return server; }
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { successes.add(message.get()); }
    public void m_81352_(Component message) { failures.add(message); }
}
