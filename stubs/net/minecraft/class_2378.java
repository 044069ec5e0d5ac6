// Stand-in for Minecraft's Registry: values by id.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    /**
     * Missing ids give null; Minecraft's defaulted registries give defaults.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
}
