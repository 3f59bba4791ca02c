/*
 * Process-wide registry that, at construction, tries to load one ModuleDescriptor per SDK type by
 * class name and keeps only those that load. getSdkTypes always reports all three types, while
 * getSdkNames and getDescriptor reflect only the descriptors that actually loaded.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class SdkRegistry {

    private static final String COMMON_SDK_CLASS = "com.alvotia.core.CommonSdkDescriptor";
    private static final String LOCATION_SDK_CLASS = "com.alvotia.core.LocationSdkDescriptor";
    private static final String INLOCO_SDK_CLASS = "com.alvotia.inl.InlocoSdkDescriptor";

    public enum SdkType {
        COMMON,
        LOCATION,
        INLOCO;
    }

    /**
     * Lazily filled singleton holder that keeps at most one registry.
     */
    private static final AtomicReference<SdkRegistry> INSTANCE = new AtomicReference<>();
    private static final List<SdkType> SDK_TYPES = Arrays.asList(SdkType.COMMON, SdkType.LOCATION, SdkType.INLOCO);

    private final Map<SdkType, ModuleDescriptor> descriptors = new HashMap<>();

    private SdkRegistry() {
        registerDescriptor(SdkType.COMMON, COMMON_SDK_CLASS);
        registerDescriptor(SdkType.LOCATION, LOCATION_SDK_CLASS);
        registerDescriptor(SdkType.INLOCO, INLOCO_SDK_CLASS);
    }

    public static SdkRegistry getInstance() {
        SdkRegistry instance = INSTANCE.get();
        // Racing threads may each build a registry, but compareAndSet keeps only the first, and
        // every caller then reads that stored instance.
        if (instance == null) {
            INSTANCE.compareAndSet(null, new SdkRegistry());
            instance = INSTANCE.get();
        }

        return instance;
    }

    public List<SdkType> getSdkTypes() {
        return SDK_TYPES;
    }

    public Set<String> getSdkNames() {
        Set<String> sdkNames = new HashSet<>();
        // Only types whose descriptors loaded are keys; two descriptors that report the same name
        // yield one entry.
        for (SdkRegistry.SdkType sdkType : descriptors.keySet()) {
            ModuleDescriptor descriptor = descriptors.get(sdkType);
            if (descriptor != null) {
                sdkNames.add(descriptor.getName());
            }
        }

        return sdkNames;
    }

    /**
     * Returns null for a type whose descriptor class could not be loaded.
     */
    public ModuleDescriptor getDescriptor(SdkType sdk) {
        return descriptors.get(sdk);
    }

    // Descriptors whose classes are not on the classpath are skipped.
    private void registerDescriptor(SdkType sdk, String className) {
        try {
            final Class<?> clazz = Class.forName(className);
            // Needs an accessible no-argument constructor; a class that is not a ModuleDescriptor
            // makes asSubclass throw ClassCastException, which this catch does not cover.
            ModuleDescriptor instance = clazz.asSubclass(ModuleDescriptor.class).newInstance();
            descriptors.put(sdk, instance);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException ignored) { }
    }
}
