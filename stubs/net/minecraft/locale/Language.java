// Stand-in for the host's class Language: the loaded mods' en_us strings; a missing key prints itself.
package net.minecraft.locale;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    public static void load(String namespace) {
        JsonObject json = ResourceManager.json("assets/" + namespace + "/lang/en_us.json");
        if (json != null) json.entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
    }

    public static String translate(String key, Object[] args) {
        String format = STRINGS.get(key);
        if (format == null) return key;
        try {
            // Follows full String.format rules; the host reads only %s and %1$s-style slots.
            return String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
