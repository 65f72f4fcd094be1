// Stand-in for the host's mod loader (FML): finds, builds and registers the mods as Forge does.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static Dist loaded;

    public static synchronized void load(Dist dist) throws Exception {
        if (loaded != null) {
            if (loaded != dist) throw new IllegalStateException("Already loaded for " + loaded);
            return;
        }
        loaded = dist;
        // Bootstrap: the vanilla entries register themselves when their classes load.
        for (String c : List.of("world.item.Items", "world.entity.EntityType", "world.effect.MobEffects", "world.item.enchantment.Enchantments", "sounds.SoundEvents", "world.entity.ai.attributes.Attributes")) {
            Class.forName("net.minecraft." + c);
        }
        ClassLoader loader = ModLoader.class.getClassLoader();
        // One mod bus is shared by every mod found, while Forge gives each mod its own.
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String toml;
            try (InputStream in = url.openStream()) { toml = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(toml);
            if (!id.find()) throw new IllegalStateException("No modId in " + url);
            Language.load(id.group(1));
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(f).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id.group(1))) c.getDeclaredConstructor().newInstance();
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Only the side is checked and modid is ignored, whereas Forge attaches the class
                // only to the mod named there or holding it.
                if (sub != null && Arrays.asList(sub.value()).contains(dist)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        }
        // RegisterEvent reaches only the registries listed, in this order, whereas Forge posts it
        // for every registry, so a DeferredRegister of any other registry is never filled.
        for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ATTRIBUTES, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistry.of(Registries.f_256922_),
                ForgeRegistry.of(Registries.f_256805_), ForgeRegistry.of(Registries.f_256749_), ForgeRegistry.of(Registries.f_279569_))) {
            modBus.post(new RegisterEvent((ForgeRegistry<?>) registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(layers);
            modBus.post(renderers);
            // Two vanilla layers are added with no definition, so only their names reach the
            // context, unlike Minecraft, which builds every vanilla layer.
            layers.layers.put(ModelLayers.f_171204_, null);
            layers.layers.put(ModelLayers.ZOMBIE, null);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers.keySet());
            renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        }
    }
}
