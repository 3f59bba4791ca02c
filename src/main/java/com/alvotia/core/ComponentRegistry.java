/*
 * Process-wide registry that maps string keys to Marker2 objects inside one lazily created
 * instance. The public methods are all static and synchronize on that instance for each read or
 * change. reset discards the instance, so the next call starts from an empty map.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry holding service implementations by key.
 */
public class ComponentRegistry {

	private static final AtomicReference<ComponentRegistry> INSTANCE = new AtomicReference<>();
	private final HashMap<String, Marker2> services;
	private static final String TAG = AlvotiaLogger.tagFor(ComponentRegistry.class);

	private ComponentRegistry() {
		this.services = new HashMap<>();
	}

	/**
	 * Racing threads may each build a registry, but compareAndSet stores only one, and every
	 * caller then returns the stored one.
	 */
	private static ComponentRegistry getInstance() {
		ComponentRegistry local = INSTANCE.get();
		if(null == local) {
			INSTANCE.compareAndSet(null, new ComponentRegistry());
			return INSTANCE.get();
		} else {
			return local;
		}
	}

	public static void register(String key, Marker2 marker) {
		ComponentRegistry.getInstance().putService(key, marker);
	}

	private synchronized <T extends Marker2> T lookup(String key) {
		try {
			// An unknown key returns null.
			return (T) services.get(key);
		} catch (ClassCastException | NullPointerException error) {
            AlvotiaLogger.logErrorWithThrowable(TAG, error.getMessage(), error);
			return null;
		}
	}

	public static void unregister(String key) {
		ComponentRegistry.getInstance().removeService(key);
	}

	/**
	 * Everything registered earlier is lost, because the next access creates a fresh, empty
	 * registry.
	 */
	public static void reset() {
		INSTANCE.set(null);
	}

	/**
	 * The first registration wins: a second put under the same key is only logged and the old
	 * value kept. To replace a value, call unregister first.
	 */
	private synchronized void putService(String key, Marker2 marker) {
		if(!services.containsKey(key)) {
			services.put(key, marker);
		} else {
			AlvotiaLogger.logDebug(TAG, "DependencyProvider already contains a service for key " + key);
		}
	}

	private synchronized void removeService(String key) {
		this.services.remove(key);
	}

	public static synchronized <T extends Marker2> T get(String key) {
		return ComponentRegistry.getInstance().lookup(key);
	}
}
