// Stand-in for the host's class RecipeManager: recipe results read from the class path.
package net.minecraft.world.item.crafting;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    public Optional<RecipeHolder<?>> m_44043_(ResourceLocation id) {
        // Reads the JSON file on every lookup, where the real manager looks in recipes loaded at
        // reload.
        JsonObject json = ResourceManager.json("data/" + id.namespace() + "/recipes/" + id.path() + ".json");
        if (json == null) return Optional.empty();
        JsonObject result = json.getAsJsonObject("result");
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result.get("item").getAsString())),
                result.has("count") ? result.get("count").getAsInt() : 1);
        Recipe<Container> recipe = stack::m_41777_;
        return Optional.of(new RecipeHolder<>(id, recipe));
    }
}
