// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

public class class_77 {
    final class_1792 item;

    private class_77(class_1792 item) { this.item = item; }

    public static class_77 method_411(class_1935 item) { return new class_77(item.method_8389()); }
}
