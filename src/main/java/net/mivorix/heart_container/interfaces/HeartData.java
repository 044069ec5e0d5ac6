/*
 * Lets other code read and set a per-player boolean flag.
 */
package net.mivorix.heart_container.interfaces;

public interface HeartData {
    boolean heartmod$hasStartingHearts();
    void heartmod$setStartingHearts(boolean value);
}
