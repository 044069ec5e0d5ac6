// Stand-in for Minecraft's World: blocks, redstone, hardcore, sounds and particles.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public final List<Played> played = new ArrayList<>();
    private final boolean hardcore;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public record Played(Object what, double x, double y, double z) {}

    public class_1937(boolean isClient, boolean hardcore) {
        field_9236 = isClient;
        this.hardcore = hardcore;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) state.method_26204().method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            for (class_2338 neighbour : neighbours(pos)) {
                class_2680 near = method_8320(neighbour);
                near.method_26204().method_9612(near, this, neighbour, state.method_26204(), pos, false);
            }
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Power here means only a field_10002 beside it; Minecraft's reads redstone signals from every
     * side.
     */
    public boolean method_49803(class_2338 pos) {
        for (class_2338 neighbour : neighbours(pos)) {
            if (method_8320(neighbour).method_26204() == class_2246.field_10002) return true;
        }
        return false;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
        // Records the sound instead of sending it to nearby players as Minecraft does.
        played.add(new Played(sound, pos.x, pos.y, pos.z));
    }

    public class_5217 method_8401() { return () -> hardcore; }

    private static class_2338[] neighbours(class_2338 p) {
        return new class_2338[]{new class_2338(p.x + 1, p.y, p.z), new class_2338(p.x - 1, p.y, p.z), new class_2338(p.x, p.y + 1, p.z),
                new class_2338(p.x, p.y - 1, p.z), new class_2338(p.x, p.y, p.z + 1), new class_2338(p.x, p.y, p.z - 1)};
    }
}
