// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.*;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values;

    class_2680(class_2248 block, Map<class_2746, Boolean> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    /**
     * A property the state lacks gives null here; Minecraft's get throws IllegalArgumentException.
     */
    public Boolean method_11654(class_2746 property) { return values.get(property); }

    public class_2680 method_11657(class_2746 property, Boolean value) {
        Map<class_2746, Boolean> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
