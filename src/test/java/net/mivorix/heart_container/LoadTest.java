package net.mivorix.heart_container;

import static org.junit.jupiter.api.Assertions.*;

import net.mivorix.heart_container.block.BlockRegister;
import net.mivorix.heart_container.interfaces.HeartData;
import net.mivorix.heart_container.item.ItemRegister;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class LoadTest {
    @Test
    void loadRunsTheEntrypointAndWeavesThePlayer() throws Exception {
        Launcher.load();
        assertSame(ItemRegister.HEART_CONTAINER, class_7923.field_41178.method_10223(new class_2960("heart_container", "heart_container")));
        assertSame(BlockRegister.HEARTSTONE, class_7923.field_41175.method_10223(new class_2960("heart_container", "heartstone")));
        assertInstanceOf(HeartData.class, new class_3222(new class_3218(false)));
    }
}
