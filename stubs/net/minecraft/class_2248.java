// Stand-in for Minecraft's Block: its properties, default state and item.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689 field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689(new class_2680(this, builder));
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    /**
     * Null without a class_1747; Minecraft's gives the air item.
     */
    @Override
    public class_1792 method_8389() { return item; }
}
