// Stand-in for Minecraft's StateManager: a block's first state; its builder collects the properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689 {
    private final class_2680 defaultState;

    class_2689(class_2680 defaultState) { this.defaultState = defaultState; }

    public class_2680 method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final Map<class_2746, Boolean> values = new LinkedHashMap<>();

        // A new state takes each property's first value, true
        public class_2690<O, S> method_11667(class_2746... properties) {
            for (class_2746 property : properties) values.put(property, true);
            return this;
        }
    }
}
