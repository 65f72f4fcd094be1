/*
 * Adds four subcommands under the assault literal when Forge fires its command registration event,
 * each acting on a chosen player. brigade spawns eight mob types on rings around the player, deter
 * sends a ThreatManager message to players, progress reports EventHandler's progress component,
 * and trouble spawns one pillager behind the player. Each build method returns its own assault
 * root with the same requires predicate. Every executor returns 1 on success, and if any exception
 * occurs it reports the message to the command source and returns 0.
 */
package com.leon.pillager_assault_brigade.commands;

import com.leon.pillager_assault_brigade.EventHandler;
import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;
import com.leon.pillager_assault_brigade.utils.ThreatManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This annotation lets Forge find the static onRegisterCommands handler with no manual
 * registration, so the handler must stay static.
 */
@Mod.EventBusSubscriber
public class ModCommands {

    /**
     * 注册所有命令
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // 注册 4 个主命令
        dispatcher.register(buildBrigade());      // /assault brigade
        dispatcher.register(buildDeter());        // /assault deter
        dispatcher.register(buildProgress());     // /assault progress
        dispatcher.register(buildTrouble());      // /assault trouble
    }

    // =================================================================
    // 命令构建方法
    // =================================================================

    /**
     * 命令: /assault brigade <player> <range> <兵种数量...>
     * 环形刷新指定兵种
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildBrigade() {
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("assault").requires(s -> s.m_6761_(2));

        // executes sits only on the innermost priestess node, so the command runs only when all
        // eight counts are given in this fixed order. range must be at least 1 and each count at
        // least 0, with no upper bound.
        command.then(Commands.m_82127_("brigade")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("range", IntegerArgumentType.integer(1))
                                // 8种兵种参数
                                .then(Commands.m_82129_("pillager", IntegerArgumentType.integer(0))
                                        .then(Commands.m_82129_("vindicator", IntegerArgumentType.integer(0))
                                                .then(Commands.m_82129_("ravager", IntegerArgumentType.integer(0))
                                                        .then(Commands.m_82129_("illusioner", IntegerArgumentType.integer(0))
                                                                .then(Commands.m_82129_("evoker", IntegerArgumentType.integer(0))
                                                                        .then(Commands.m_82129_("avenger", IntegerArgumentType.integer(0))
                                                                                .then(Commands.m_82129_("valkyrie", IntegerArgumentType.integer(0))
                                                                                        .then(Commands.m_82129_("priestess", IntegerArgumentType.integer(0))
                                                                                                .executes(ModCommands::executeBrigade)
                                                                                        )
                                                                                )
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );

        return command;
    }

    /**
     * 命令: /assault deter <player>
     * 随机威慑玩家
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildDeter() {
        return Commands.m_82127_("assault").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("deter")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(ModCommands::executeDeter)
                        )
                );
    }

    /**
     * 命令: /assault progress <player>
     * 显示玩家进度
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildProgress() {
        return Commands.m_82127_("assault").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("progress")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(ModCommands::executeProgress)
                        )
                );
    }

    /**
     * 命令: /assault trouble <player> <distance>
     * 在玩家正后方生成一只掠夺者队长
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildTrouble() {
        // distance is at least 1 and the direction vector has length 1, so the pillager always
        // lands at least one block away horizontally.
        return Commands.m_82127_("assault").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("trouble")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("distance", IntegerArgumentType.integer(1))
                                        .executes(ModCommands::executeTrouble)
                                )
                        )
                );
    }

    // =================================================================
    // 命令执行方法
    // =================================================================

    /**
     * 执行 brigade 命令
     */
    private static int executeBrigade(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // Any exception from here, including a player argument that matches no player, is caught
        // below and shown as a plain error with result 0 instead of propagating.
        try {
            ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
            int range = IntegerArgumentType.getInteger(ctx, "range");

            // 为每种兵种生成实体
            spawnInCircle(player, EntityType.f_20513_, IntegerArgumentType.getInteger(ctx, "pillager"), range);
            // Each type gets its own ring at the same radius, and the angles depend only on the
            // count. Types with equal counts therefore share spots: pillager 4 and vindicator 4
            // both land at 0, 90, 180 and 270 degrees.
            spawnInCircle(player, EntityType.f_20493_, IntegerArgumentType.getInteger(ctx, "vindicator"), range);
            spawnInCircle(player, EntityType.f_20518_, IntegerArgumentType.getInteger(ctx, "ravager"), range);
            spawnInCircle(player, EntityType.f_20459_, IntegerArgumentType.getInteger(ctx, "illusioner"), range);
            spawnInCircle(player, EntityType.f_20568_, IntegerArgumentType.getInteger(ctx, "evoker"), range);
            // If anything throws partway through, the types already spawned stay in the world and
            // the later ones are skipped.
            spawnInCircle(player, PillagerAssaultBrigade.PILLAGER_AVENGER.get(), IntegerArgumentType.getInteger(ctx, "avenger"), range);
            spawnInCircle(player, PillagerAssaultBrigade.VALKYRIE.get(), IntegerArgumentType.getInteger(ctx, "valkyrie"), range);
            spawnInCircle(player, PillagerAssaultBrigade.PRIESTESS.get(), IntegerArgumentType.getInteger(ctx, "priestess"), range);

            // 发送成功消息
            ctx.getSource().m_288197_(() -> Component.m_237110_("commands.assault.brigade.success", player.m_5446_()), true);
            return 1;
        } catch (Exception e) {
            ctx.getSource().m_81352_(Component.m_237113_("执行错误: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * 执行 deter 命令
     */
    private static int executeDeter(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        try {
            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
            // The threat is built once for the target, and that same component goes to every
            // recipient.
            Component message = ThreatManager.getRandomThreat(target);

            // The loop covers each ServerPlayer reached through the command source's chain, not
            // only the target.
            for (ServerPlayer player : ctx.getSource().m_81377_().m_6846_().m_11314_()) {
                player.m_213846_(message);
            }
            return 1;
        } catch (Exception e) {
            ctx.getSource().m_81352_(Component.m_237113_("错误: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * 执行 progress 命令
     */
    private static int executeProgress(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        try {
            ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
            // getProgress runs here, before the supplier is made, so the lambda only hands back
            // the component already built.
            Component progressMessage = EventHandler.getProgress(player);

            ctx.getSource().m_288197_(() -> progressMessage, false);
            return 1;
        } catch (Exception e) {
            ctx.getSource().m_81352_(Component.m_237113_("错误: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * 执行 trouble 命令
     */
    private static int executeTrouble(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        try {
            ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
            int distance = IntegerArgumentType.getInteger(ctx, "distance");

            // 计算生成位置（正后方）
            double yaw = Math.toRadians(player.m_146908_());
            // The direction comes from yaw alone, with y fixed at 0, so pitch never tilts the
            // offset and its length is always 1. For yaw 0, look is (0, 0, 1); for yaw 90 it is
            // (-1, 0, about 0).
            Vec3 look = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
            Vec3 spawnPos = player.m_20182_().m_82492_(look.f_82479_ * distance, 0, look.f_82481_ * distance);

            // 生成掠夺者队长
            Pillager pillager = EntityType.f_20513_.m_20615_(player.m_9236_());
            // When creation returns null, nothing spawns but the command still returns 1, and this
            // command sends no success message in either case.
            if (pillager != null) {
                // The position is set first so that the pillager's m_20183_() on the
                // initialisation line reflects the spawn spot. y comes from the player, not from
                // the terrain.
                pillager.m_6034_(spawnPos.f_82479_, player.m_20186_(), spawnPos.f_82481_);
                pillager.m_33070_(BlockPos.m_274446_(spawnPos));
                pillager.m_33075_(true);
                pillager.m_6518_(player.m_284548_(), player.m_9236_().m_6436_(pillager.m_20183_()), MobSpawnType.COMMAND, null, null);
                // The pillager is added to the same level object it was created in, the player's.
                player.m_9236_().m_7967_(pillager);
            }
            return 1;
        } catch (Exception e) {
            ctx.getSource().m_81352_(Component.m_237113_("错误: " + e.getMessage()));
            return 0;
        }
    }

    // =================================================================
    // 工具方法
    // =================================================================

    /**
     * 在玩家周围生成环形实体
     */
    private static void spawnInCircle(ServerPlayer player, EntityType<?> entityType, int count, int range) {
        // Zero skips this type. Brigade's arguments already reject negatives, so this only matters
        // for other callers.
        if (count <= 0) return;

        for (int i = 0; i < count; i++) {
            // Angles are spaced evenly by 2π/count. With count 4 and range 5 around x 10, z 20,
            // the points are (15, 20), (10, 25), (5, 20) and (10, 15), all at the player's y.
            double angle = 2 * Math.PI / count * i;
            double x = player.m_20185_() + range * Math.cos(angle);
            double z = player.m_20189_() + range * Math.sin(angle);

            // When the type cannot be created, that slot is skipped silently, so fewer than count
            // entities may appear.
            Entity entity = entityType.m_20615_(player.m_9236_());
            if (entity != null) {
                // Positioning comes before the Mob initialisation below because that step reads
                // mob.m_20183_().
                entity.m_6034_(x, player.m_20186_(), z);

                // 以命令生成方式初始化生物
                if (entity instanceof Mob mob) {
                    mob.m_6518_(player.m_284548_(), player.m_9236_().m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
                }

                player.m_9236_().m_7967_(entity);
            }
        }
    }
}
