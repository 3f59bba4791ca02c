/*
 * Keeps a process-wide map from a class's canonical name to a registered service object, and
 * returns that object cast to the caller's type.
 */
package com.alvotia.core;

import java.util.HashMap;

public class ServiceRegistry {
    private static final HashMap<String, Object> services = new HashMap<>();

    public static <T extends DataMarker> T get(Class<?> klass) {
        return (T) services.get(klass.getCanonicalName());
    }

    /**
     * Registering the same class again replaces the earlier service.
     */
    public static void register(Class<?> klass, Object service) {
        services.put(klass.getCanonicalName(), service);
    }

    public static void clear() {
        services.clear();
    }
}
