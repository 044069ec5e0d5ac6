/*
 * Creates and registers two items under the mod's ID when the class is initialized, and adds both
 * to an existing creative item group when register() runs. The heart container gets its use
 * behaviour from HeartContainerItem; the heart piece is a plain item.
 */
package net.mivorix.heart_container.item;

import net.mivorix.heart_container.HeartContainer;
import net.mivorix.heart_container.item.custom.HeartContainerItem;
import net.mivorix.mivorix_library.library.EasyItem;
import net.mivorix.mivorix_library.library.EasyItemGroup;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_7706;

public class ItemRegister {
    /**
     * Both items are registered in static initializers, so the first access to this class
     * registers them once, before any other code can read the fields.
     */
    public static final class_1792 HEART_CONTAINER = EasyItem.register(HeartContainer.MOD_ID, "heart_container",
            new HeartContainerItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 HEART_PIECE = EasyItem.register(HeartContainer.MOD_ID, "heart_piece",
            new class_1792(new class_1792.class_1793().method_7889(64)));

    public static void register() {
        // Calling register() initializes the class first, so both registrations above finish
        // before the items are added to the group.
        EasyItemGroup.addToExistingGroup(class_7706.field_41061,
                new class_1935[]{HEART_PIECE,
                HEART_CONTAINER});
    }
}
