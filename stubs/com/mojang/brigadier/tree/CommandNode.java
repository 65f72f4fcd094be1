// Stand-in for the host's class CommandNode (brigadier): a literal or argument node; same names merge, the first keeps its requirement.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private Command<S> command;
    private final Predicate<S> requirement;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) { this.name = name; this.type = type; this.command = command; this.requirement = requirement; }
    public Command<S> getCommand() { return command; }

    public void addChild(CommandNode<S> node) {
        CommandNode<S> old = children.putIfAbsent(node.name, node);
        if (old == null) return;
        if (node.command != null) old.command = node.command;
        node.children.values().forEach(old::addChild);
    }

    /** The child that takes this word: a literal of that name, else the first argument that parses it; one the source may not use is left out. */
    public CommandNode<S> parse(String word, CommandContext<S> context) throws CommandSyntaxException {
        CommandNode<S> literal = children.get(word);
        if (literal != null && literal.type == null && literal.requirement.test(context.getSource())) return literal;
        CommandSyntaxException failure = new CommandSyntaxException(children.isEmpty() ? "Incorrect argument for command" : "Unknown or incomplete command");
        // The first argument that parses wins; brigadier tries every branch and keeps the best.
        for (CommandNode<S> child : children.values()) {
            if (child.type == null || !child.requirement.test(context.getSource())) continue;
            try {
                context.putArgument(child.name, child.type.parse(word));
                return child;
            } catch (CommandSyntaxException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
