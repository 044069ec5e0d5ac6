// Stand-in for Fabric API's ItemGroupEvents: one event a creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_7706, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_7706 group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>(ModifyEntries.class));
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
