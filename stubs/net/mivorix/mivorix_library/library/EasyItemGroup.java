// Stand-in for the mivorix library's EasyItemGroup: lists items in an existing creative tab.
package net.mivorix.mivorix_library.library;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

public class EasyItemGroup {
    public static void addToExistingGroup(class_5321 group, class_1935... items) {
        ItemGroupEvents.modifyEntriesEvent(group).register(entries -> {
            for (class_1935 item : items) entries.add(item);
        });
    }
}
