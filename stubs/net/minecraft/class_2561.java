// Stand-in for Minecraft's Text and MutableText.
package net.minecraft;

import java.io.*;
import java.util.*;

import com.google.gson.Gson;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    public final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content) { this.content = content; }

    // Reads assets/<namespace>/lang/en_us.json from the classpath, as the game's language does.
    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) throws IOException {
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class));
            }
        }
    }

    public static class_2561 method_43470(String text) { return new class_2561(text); }
    /**
     * Translated once, when created, so a key made before its language loads stays raw; the game
     * resolves translatable text each time it is shown.
     */
    public static class_2561 method_43471(String key) { return new class_2561(LANGUAGE.getOrDefault(key, key)); }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_2561 method_27695(class_124... formattings) {
        formatting.addAll(List.of(formattings));
        return this;
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
