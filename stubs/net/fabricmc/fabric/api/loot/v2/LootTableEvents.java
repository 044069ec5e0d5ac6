// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(Modify.class);

    public interface Modify {
        void modifyLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
    }
}
