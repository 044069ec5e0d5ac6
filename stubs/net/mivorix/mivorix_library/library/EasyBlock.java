// Stand-in for the mivorix library's EasyBlock: registers a block and its item.
package net.mivorix.mivorix_library.library;

import net.minecraft.*;

public class EasyBlock {
    public static class_2248 register(String modId, String name, class_2248 block) {
        class_2960 id = new class_2960(modId, name);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
