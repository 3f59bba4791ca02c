/*
 * Stores one integer migration version under "last_migration_version" in the preference entry
 * whose name is passed to the constructor, exposing it through IntValueHolder.
 */
package com.alvotia.core;

import android.content.Context;

public class MigrationVersionStore implements IntValueHolder {
    private static final String MIGRATION_VERSION_KEY = "last_migration_version";
    private String databaseName;

    public MigrationVersionStore(Context context, String databaseName) {
        AppContextHolder.init(context);
        this.databaseName = databaseName;
    }

    private PreferenceStore.PrefsEntry getStore() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry(databaseName);
        } catch (IllegalArgumentException ignored) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry(databaseName);
        }
    }

    @Override public int getValue() {
        PreferenceStore.PrefsEntry store = getStore();
        // Returns 0 when the version was never written or no entry is available.
        return (store != null) ? store.getIntOr(MIGRATION_VERSION_KEY, 0) : 0;
    }

    @Override public void setValue(int version) {
        PreferenceStore.PrefsEntry store = getStore();

        if (store != null) {
            // Saved at once, so the version is written as soon as it is set.
            store.putInt(MIGRATION_VERSION_KEY, version).save();
        }
    }
}
