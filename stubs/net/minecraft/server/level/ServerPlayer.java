// Stand-in for the host's class ServerPlayer: records what it is sent; recipes, respawn point, crafting.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<SoundEvent> heard = new ArrayList<>();
    public final Set<ResourceLocation> recipes = new HashSet<>();
    private BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public PlayerAdvancements m_8960_() { return f_8924_.m_6846_().getPlayerAdvancements(this); }
    /**
     * Messages are only recorded in these lists; the host sends them to the client.
     */
    public void m_213846_(Component message) { chat.add(message); }
    public void m_5661_(Component message, boolean toActionBar) { (toActionBar ? actionBar : chat).add(message); }
    public BlockPos m_8961_() { return respawnPosition; }
    public void setRespawnPosition(BlockPos pos) { respawnPosition = pos; }

    public int m_7281_(Collection<RecipeHolder<?>> recipes) {
        // Only records and counts the new ids; the host also sends them to the client.
        return (int) recipes.stream().filter(r -> this.recipes.add(r.id())).count();
    }

    /** Takes the result of a crafting recipe: Forge's ItemCraftedEvent sees the result, then it goes to the inventory. */
    public void craft(RecipeHolder<?> recipe) {
        ItemStack result = recipe.value().getResultItem().m_41777_();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(this, result));
        if (!m_36356_(result)) m_36176_(result, false);
    }
}
