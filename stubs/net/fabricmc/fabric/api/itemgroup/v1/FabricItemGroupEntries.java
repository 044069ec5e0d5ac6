// Stand-in for Fabric API's FabricItemGroupEntries: a tab's items.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.*;

public class FabricItemGroupEntries {
    public final List<class_1792> items = new ArrayList<>();

    public void add(class_1935 item) { items.add(item.method_8389()); }
}
