/*
 * Builds translated threat lines for a player from ten numbered keys. Each line gets the player's
 * name, and the ninth line also gets a location.
 */
package com.leon.pillager_assault_brigade.utils;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ThreatManager {
    /**
     * The keys run from 1 to this value, so adding a line means raising it.
     */
    private static final int THREAT_COUNT = 10;

    public static Component getThreat(Player player, int index) {
        // Index 8 gives key 9 and index 13 gives key 4. A negative index keeps Java's negative
        // remainder, so -3 gives key -2.
        String key = "threat.pillager_assault_brigade." + (index % THREAT_COUNT + 1);
        String name = player.m_36316_().getName();

        // 如果是第 9 句（index == 8），带坐标
        if (index % THREAT_COUNT == 8) {
            BlockPos bedPos = null;

            // Only a ServerPlayer offers m_8961_ here. For any other player, or when it returns
            // null, the level's m_220360_ position is used instead.
            if (player instanceof ServerPlayer sp) {
                bedPos = sp.m_8961_(); // 优先取重生点
            }
            if (bedPos == null) {
                bedPos = player.m_9236_().m_220360_(); // 没有就取世界出生点
            }

            // The coordinates become one "x, y, z" string, passed as the second argument after the
            // name.
            String coords = bedPos.m_123341_() + ", " + bedPos.m_123342_() + ", " + bedPos.m_123343_();
            return Component.m_237110_(key, name, coords);
        }

        // 普通台词
        return Component.m_237110_(key, name);
    }

    public static Component getRandomThreat(Player player) {
        // nextInt(THREAT_COUNT) returns 0 to 9, so each of the ten keys is equally likely and the
        // location line comes up one time in ten.
        return getThreat(player, new Random().nextInt(THREAT_COUNT));
    }
}
