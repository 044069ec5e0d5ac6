// Stand-in for Fabric API's Event: the invoker calls the listeners in order.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.*;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                // Any false stops the loop; Fabric leaves that to each event's factory.
                if (Boolean.FALSE.equals(method.invoke(listener, args))) return false;
            }
            return method.getReturnType() == boolean.class ? true : null;
        });
    }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}
