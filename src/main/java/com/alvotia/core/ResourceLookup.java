package com.alvotia.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility helpers for resolving and validating Android resources of the current package.
 */
public class ResourceLookup {
    @Nullable
    private static final AtomicReference<ResourceLookup> instance = new AtomicReference<>();

    /**
     * The singleton is created lazily without a lock. Racing callers may each build an instance,
     * but compareAndSet keeps only the first, and every caller re-reads the stored one.
     */
    private static ResourceLookup getInstance() {
        ResourceLookup value = instance.get();
        if (value == null) {
            instance.compareAndSet(null, new ResourceLookup());
            // The value is re-read instead of using the local instance, because another thread may
            // have won the compareAndSet.
            value = instance.get();
        }

        return value;
    }

    /**
     * Resolves a map of resource identifiers by locating each entry in the current package.
     * Only "string" and "bool" resources are read.
     *
     * @param context the application context used to resolve resources.
     * @param resourceIds map of resource names to their types.
     * @return map of resolved resource objects keyed by resource name.
     */
    public Map<String, Object> resolve(Context context, Map<String, String> resourceIds) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        Map<String, Object> resolvedResources = new HashMap<>();

        // Names whose identifier is not found are silently left out, so the result can have fewer
        // entries than the input. An empty input gives an empty map.
        for (Map.Entry<String, String> entry : resourceIds.entrySet()) {
            String resourceName = entry.getKey();
            String resourceType = entry.getValue();

            int resId = resources.getIdentifier(resourceName, resourceType, packageName);
            // getIdentifier returns 0 when no resource matches. Skipping it avoids a
            // Resources.NotFoundException from the getters below.
            if (resId <= 0) {
                continue;
            }

            // Types other than "string" and "bool" still get an identifier lookup, but no entry is
            // added to the result for them.
            switch (resourceType) {
                case "string":
                    resolvedResources.put(resourceName, resources.getString(resId));
                    break;
                case "bool":
                    resolvedResources.put(resourceName, resources.getBoolean(resId));
                    break;
            }
        }

        return resolvedResources;
    }

    /**
     * Convenience helper that resolves resources using the shared singleton instance.
     *
     * @param context the application context used to resolve resources.
     * @param resourceIds map of resource names to their types.
     * @return map of resolved resource objects keyed by resource name.
     */
    public static Map<String, Object> resolveResources(Context context, Map<String, String> resourceIds) {
        return getInstance().resolve(context, resourceIds);
    }

    /**
     * Checks whether a given resource is present for the provided context.
     *
     * @param context the application context used to resolve resources.
     * @param name the resource name to check.
     * @param type the resource type (string, bool, etc.).
     * @return true when the resource exists.
     */
    public boolean isResourcePresent(Context context, String name, String type) {
        // A zero identifier means the name and type were not found in this package.
        int resId = context.getResources().getIdentifier(name, type, context.getPackageName());
        return resId > 0;
    }

    /**
     * Convenience helper to check resource presence using the shared singleton instance.
     *
     * @param context the application context used to resolve resources.
     * @param name the resource name to check.
     * @param type the resource type (string, bool, etc.).
     * @return true when the resource exists.
     */
    public static boolean hasResource(Context context, String name, String type) {
        return getInstance().isResourcePresent(context, name, type);
    }

    /**
     * Clears the shared singleton instance.
     */
    public static void reset() {
        // The next getInstance call will create a fresh instance.
        instance.set(null);
    }
}
