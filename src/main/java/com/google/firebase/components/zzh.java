/*
 * In-process event bus that maps each event class to its handlers and to the executor each handler
 * runs on. Until zza() is called, publish only appends events to the zzb queue. zza() takes that
 * queue under the lock, sets zzb to null and republishes every queued event; after that, publish
 * dispatches directly. Dispatch reads the handlers for the event's exact type under the lock, then
 * runs each one on its executor outside the lock.
 */
package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Simple multi-channel in-process event bus. */
class zzh implements Publisher, Subscriber {
    /**
     * The executor used by the two-argument subscribe.
     */
    private final Executor zzc;
    /**
     * The per-type maps are concurrent because publish iterates an entry set after leaving the
     * lock, while subscribe or unsubscribe may change it.
     */
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>
            zza = new HashMap<>();

    /**
     * Non-null until zza() runs; null afterwards means events are dispatched directly.
     */
    @GuardedBy("this")
    private Queue<Event<?>> zzb = new ArrayDeque();

    zzh(Executor zzc) {
        this.zzc = zzc;
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (zzb != null) {
                zzb.add(event);
                return;
            }
        }
        // Handlers are matched on event.getType() only, with no lookup by supertype.
        for (final Map.Entry<EventHandler<Object>, Executor> entry : zza(event)) {
            // Each handler runs on its own executor, so the order of delivery across handlers
            // depends on those executors.
            entry.getValue().execute(() -> entry.getKey().handle(event));
        }
    }

    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>>
    zza(Event<?> event) {
        ConcurrentHashMap<EventHandler<Object>, Executor> handlers =
                zza.get(event.getType());
        if (handlers == null) {
            // An event type with no subscribers is dispatched to no one.
            return Collections.emptySet();
        }
        return handlers.entrySet();
    }

    @Override
    public synchronized <T> void subscribe(
            Class<T> type, Executor executor, EventHandler<? super T> handlerInterface) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handlerInterface);
        Preconditions.checkNotNull(executor);
        if (!zza.containsKey(type)) {
            zza.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        // Subscribing the same handler again for a type replaces its executor instead of adding a
        // second entry.
        zza.get(type).put((EventHandler<Object>) handlerInterface, executor);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handlerInterface) {
        subscribe(type, zzc, handlerInterface);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handlerInterface) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handlerInterface);
        if (!zza.containsKey(type)) {
            return;
        }
        ConcurrentHashMap<EventHandler<Object>, Executor> handlers = zza.get(type);
        handlers.remove(handlerInterface);
        // Removes the empty map so that containsKey is true only for types that still have
        // handlers.
        if (handlers.isEmpty()) {
            zza.remove(type);
        }
    }

    /** Makes the bus ready to dispatch events. */
    final void zza() {
        Queue<Event<?>> oldEvents = null;
        // The queue is swapped out under the lock. A publish that runs after the swap sees null
        // and dispatches directly, and a second call to zza finds null and does nothing.
        synchronized (this) {
            if (zzb != null) {
                oldEvents = zzb;
                zzb = null;
            }
        }
        if (oldEvents != null) {
            for (Event<?> event : oldEvents) {
                // Replayed outside the lock, and because zzb is now null, each event goes straight
                // to its handlers.
                publish(event);
            }
        }
    }
}
