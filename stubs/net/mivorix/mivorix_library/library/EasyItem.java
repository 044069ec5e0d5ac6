// Stand-in for the mivorix library's EasyItem: registers an item.
package net.mivorix.mivorix_library.library;

import net.minecraft.*;

public class EasyItem {
    public static class_1792 register(String modId, String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(modId, name), item);
    }
}
