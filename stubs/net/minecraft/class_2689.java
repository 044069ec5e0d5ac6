// Stand-in for Minecraft's StateManager: a block's first state.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2689 {
    private final class_2680 defaultState;

    class_2689(class_2680 defaultState) { this.defaultState = defaultState; }

    public class_2680 method_11664() { return defaultState; }

    // A new state takes each property's first value, true
    public static class class_2690<O, S> extends LinkedHashMap<class_2746, Boolean> {
        public class_2690<O, S> method_11667(class_2746... properties) {
            for (class_2746 property : properties) put(property, true);
            return this;
        }
    }
}
