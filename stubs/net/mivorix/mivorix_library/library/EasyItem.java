// Stand-in for the mivorix library's EasyItem: puts an item in the item registry.
package net.mivorix.mivorix_library.library;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class EasyItem {
    public static class_1792 register(String modId, String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(modId, name), item);
    }
}
