// Stand-in for the host's class EventBus: subscriber methods and listeners, called by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, statics ? null : target, e)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // The event type of a lambda is not readable here, so a listener of another type is told
        // apart by the cast its lambda makes before the handler runs.
        listeners.add(new Listener(null, (Consumer<Event>) listener));
    }

    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (l.type() != null) {
                if (l.type().isInstance(event)) l.call().accept(event);
            } else {
                try {
                    l.call().accept(event);
                } catch (ClassCastException e) {
                    if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw e;
                }
            }
        }
        // Always false: no event can be canceled in this stub, while Forge reports a cancel.
        return false;
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
