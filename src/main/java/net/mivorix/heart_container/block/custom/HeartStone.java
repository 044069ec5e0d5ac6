package net.mivorix.heart_container.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Plain heartstone block; what a consumed activated heartstone turns into.
 */
public class HeartStone extends class_2248 {
    /**
     * No behaviour of its own beyond the passed settings.
     */
    public HeartStone(class_4970.class_2251 settings) {
        super(settings);
    }
}
