/*
 * Builds a task that deletes the named databases through the given context when the task runs, not
 * when it is created.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.List;

public class DatabaseCleaner2 {
    private final static String TAG = AlvotiaLogger.tagFor(DatabaseCleaner2.class);

    public static Runnable createDeleteTask(final Context context,
                                            final List<String> databaseNames) {
        return new Runnable() {
            @Override
            public void run() {
                for (String databaseName : databaseNames) {
                    // The existence check skips names that have no database file, so missing
                    // entries are simply passed over.
                    if (context.getDatabasePath(databaseName).exists()) {
                        context.deleteDatabase(databaseName);
                    }
                }

            }
        };
    }
}
