// Stand-in for the mivorix library's EasyItemGroup.
package net.mivorix.mivorix_library.library;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class EasyItemGroup {
    public static void addToExistingGroup(class_7706 group, class_1935... items) {
        ItemGroupEvents.modifyEntriesEvent(group).register(entries -> {
            for (class_1935 item : items) entries.add(item);
        });
    }
}
