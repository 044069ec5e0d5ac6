// Stand-in for Minecraft's NbtCompound: boolean values by key.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Boolean> values = new HashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public boolean method_10577(String key) { return values.getOrDefault(key, false); }
}
