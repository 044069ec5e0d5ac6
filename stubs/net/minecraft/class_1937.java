// Stand-in for Minecraft's World: blocks by position, redstone blocks, a hardcore flag, sounds and particles played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public final List<Played> played = new ArrayList<>();
    private final class_5217 properties;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public record Played(Object what, double x, double y, double z) {}

    public class_1937(boolean isClient, boolean hardcore) {
        field_9236 = isClient;
        properties = new class_5217(hardcore);
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) state.method_26204().method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            for (class_2338 neighbour : neighbours(pos)) {
                method_8320(neighbour).method_26204().method_9612(method_8320(neighbour), this, neighbour, state.method_26204(), pos, false);
            }
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    public boolean method_49803(class_2338 pos) {
        for (class_2338 neighbour : neighbours(pos)) {
            if (method_8320(neighbour).method_26204() == class_2246.field_10002) return true;
        }
        return false;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        played.add(new Played(sound, pos.method_10263(), pos.method_10264(), pos.method_10260()));
    }

    public class_5217 method_8401() { return properties; }

    private static class_2338[] neighbours(class_2338 pos) {
        int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
        return new class_2338[]{new class_2338(x + 1, y, z), new class_2338(x - 1, y, z), new class_2338(x, y + 1, z),
                new class_2338(x, y - 1, z), new class_2338(x, y, z + 1), new class_2338(x, y, z - 1)};
    }
}
