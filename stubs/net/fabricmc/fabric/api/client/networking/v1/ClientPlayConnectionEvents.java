// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(Join.class);

    public interface Join {
        void onPlayReady(Object handler, Object sender, Object client);
    }
}
