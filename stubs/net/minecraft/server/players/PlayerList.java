// Stand-in for the host's class PlayerList: login, respawn and each player's advancements.
package net.minecraft.server.players;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer getPlayerByName(String name) { return players.stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElse(null); }
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) { return advancements.computeIfAbsent(player.m_20148_(), u -> new PlayerAdvancements()); }

    /** A player joins (offline mode: the UUID comes from the name) at the world spawn. */
    public ServerPlayer placeNewPlayer(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = place(new GameProfile(id, name), null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A new player object replaces the dead one, at its respawn position or the world spawn. */
    public ServerPlayer respawn(ServerPlayer old) {
        players.remove(old);
        old.m_9236_().m_6907_().remove(old);
        // Nothing is copied from the old player and no Forge Clone event fires, unlike the host's
        // respawn.
        ServerPlayer player = place(old.m_36316_(), old.m_8961_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    private ServerPlayer place(GameProfile profile, BlockPos respawn) {
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, profile);
        player.setRespawnPosition(respawn);
        // The respawn point is used without checking its block, which the host does.
        BlockPos at = respawn != null ? respawn : level.m_220360_();
        player.m_6034_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5);
        players.add(player);
        level.m_7967_(player);
        return player;
    }
}
