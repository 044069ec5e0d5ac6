// Stand-in for Minecraft's PlayerEntity: messages, game mode, NBT (left to the mixin).
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<Message> messages = new ArrayList<>();
    protected class_1934 gameMode = class_1934.field_9215;

    public record Message(String text, boolean overlay) {}

    public void method_7353(class_2561 message, boolean overlay) { messages.add(new Message(message.method_10851(), overlay)); }

    /**
     * Empty here; Minecraft's saves and loads the player's data.
     */
    public void method_5652(class_2487 nbt) {}

    public void method_5749(class_2487 nbt) {}

    public boolean method_7337() { return gameMode == class_1934.field_9220; }

    public boolean method_7325() { return gameMode == class_1934.field_9219; }
}
