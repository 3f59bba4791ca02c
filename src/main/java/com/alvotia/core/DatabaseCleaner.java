/*
 * Deletes the on-device databases of every SDK type known to the SdkRegistry singleton, which is
 * captured once at construction. deleteAll walks the registry's types, each type's
 * ModuleDescriptor lists its database names, and each name that exists on disk is removed through
 * the Context.
 */
package com.alvotia.core;

import android.content.Context;

public class DatabaseCleaner {

    private static final String TAG = AlvotiaLogger.tagFor(DatabaseCleaner.class);

    private Context context;
    private SdkRegistry registry;

    public DatabaseCleaner(Context context) {
        this.context = context;
        registry = SdkRegistry.getInstance();
    }

    public void deleteAll() {
        for (SdkRegistry.SdkType type : registry.getSdkTypes()) {
            deleteDatabasesFor(type);
        }
    }

    private void deleteDatabasesFor(SdkRegistry.SdkType type) {
        ModuleDescriptor descriptor = registry.getDescriptor(type);

        // Types without a descriptor are skipped.
        if (descriptor == null) return;

        for (String dbName : descriptor.getDatabaseNames()) {
            // Any error is swallowed for each database separately, so one failure does not stop
            // the remaining deletions.
            try {
                if (context.getDatabasePath(dbName).exists()) {
                    context.deleteDatabase(dbName);
                }
            } catch (Throwable t) {
                // no op
            }
        }
    }
}
