/*
 * Sends started and stopped broadcasts through a lazily created process-wide instance.
 * Broadcaster's static methods fetch that instance and pass the context along to it.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceNotifier {
    @RuntimeMarker
    private static final AtomicReference<ServiceNotifier> instance = new AtomicReference<>();

    public static class Broadcaster {
        public static void broadcastStarted(Context context) {
            ServiceNotifier.notifyStarted(ServiceNotifier.getInstance(), context);
        }

        public static void broadcastStopped(Context context) {
            ServiceNotifier.notifyStopped(ServiceNotifier.getInstance(), context);
        }
    }

    public static void notifyStarted(ServiceNotifier notifier, Context context) {
        notifier.sendStarted(context);
    }

    public static void notifyStopped(ServiceNotifier notifier, Context context) {
        notifier.sendStopped(context);
    }

    public static ServiceNotifier getInstance() {
        AtomicReference<ServiceNotifier> ref = instance;
        ServiceNotifier value = ref.get();

        // Racing callers may each build an instance, but compareAndSet keeps only the first and
        // every caller returns ref.get(), so all of them see the same one.
        if (value == null) {
            ServiceNotifier fresh = new ServiceNotifier();
            ref.compareAndSet(null, fresh);
            return ref.get();
        }

        return value;
    }

    public static void reset() {
        // Clears only if the instance is still the one just read; one swapped in between is left
        // in place.
        instance.compareAndSet(instance.get(), null);
    }

    private void sendStopped(Context context) {
        // Each intent has only an action set, with no component or package.
        Intent intent = new Intent();
        intent.setAction("com.nornera.android.location.service_stopped");
        context.sendBroadcast(intent);
    }

    private void sendStarted(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.nornera.android.location.service_started");
        context.sendBroadcast(intent);
    }
}
