// Stand-in for the host's class MutableComponent: literal or translated text, a colour, appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;

    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    public ChatFormatting getStyle() { return style; }
    /**
     * Replaces the whole style with one colour; the real one merges the format into its style.
     */
    public MutableComponent m_130940_(ChatFormatting f) { style = f; return this; }
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }

    public String getString() {
        StringBuilder b = new StringBuilder(key == null ? text : Language.translate(key, args));
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }
}
