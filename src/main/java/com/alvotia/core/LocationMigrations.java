/*
 * Registers a fixed list of storage cleanup and conversion steps with a MigrationRunner and runs
 * it, with the last completed version kept by a MigrationVersionStore under its own entry name.
 * Each MigrationStep carries a version from 1 to 6 together with a description and a Runnable.
 * Most steps delete whole preference stores or remove individual keys from existing entries, while
 * the version 5 step rewrites a stored JSON value. All steps are added before runner.run() is
 * called, so a new step must be added above that call.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONObject;

public class LocationMigrations {
    private static final String LAST_STANDBY_BUCKET_KEY = "last_standby_bucket";
    /**
     * Target version handed to the runner; equals the highest step version registered below.
     */
    private static final int CURRENT_MIGRATION_VERSION = 6;

    public static final String LAST_VISIT_ID_KEY = "last_visit_id";
    public static final String ENVIRONMENT_STATE_KEY = "environment_state";
    public static final String LAST_VISIT_EXIT_KEY = "last_visit_exit";

    public static final String HOME_WIFI_KEY = "home_wifi";
    public static final String WORK_WIFI_KEY = "work_wifi";
    public static final String TRAVELLING_KEY = "travelling";
    public static final String HOME_WORK_KEY = "home_work";
    public static final String SHOPPING_MALL_KEY = "shopping_mall";
    public static final String GROCERY_STORE_KEY = "grocery_store";
    public static final String DETECTION_MODE_KEY = "detection_mode";
    public static final String PREDICTION_MODE_KEY = "prediction_mode";
    private static final String TAG = AlvotiaLogger.tagFor(LocationMigrations.class);

    public static void migrate(final Context context) {
        final MigrationVersionStore versionStore = new MigrationVersionStore(context, "com.nornera.android.location.core.migration.LocationMigrationManager");
        final MigrationRunner runner = new MigrationRunner(CURRENT_MIGRATION_VERSION, versionStore);

        // Three steps share version 1: deleting the log databases, deleting two visits stores, and
        // removing the old standby bucket key plus two geofencing stores.
        runner.add(new MigrationStep(1, "Delete DBs", DatabaseCleaner.createDeleteTask(context, SdkConstants.DatabaseNames.LOG_TABLE_NAMES)));
        runner.add(new MigrationStep(1, "Migrate VisitsDb and VisitsModeDb", new Runnable() {
            @Override
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.deleteStore("com.nornera.android.location.visits.preferences");
                store.deleteStore("com.nornera.android.location.visits.VisitsModeDb");
            }
        }));
        runner.add(new MigrationStep(1, "Delete SharedPreferences entries", new Runnable() {
            @Override
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                // Removes the "last_standby_bucket" key from the same entry StandbyBucketStorage
                // uses; that class stores its bucket under "last_android_standby_bucket", so its
                // value survives this step.
                PreferenceStore.getInstance(context).getEntry("com.nornera.android.location.usagestats.StandbyBucketRegistry").remove
                        (LAST_STANDBY_BUCKET_KEY).save();
                store.deleteStore("com.nornera.android.location.geofencing.GeofencingConfig");
                store.deleteStore("com.nornera.android.location.geofencing.GeofencingManager");
            }
        }));
        runner.add(new MigrationStep(2, "Remove old visits entries", new Runnable() {
            @Override
            public void run() {
                // Each remove is chained on the same entry and a single save writes all three
                // removals.
                PreferenceStore.getInstance(context).getEntry("com.nornera.android.location.visits.VisitsStorage").remove
                        (LAST_VISIT_ID_KEY).remove(ENVIRONMENT_STATE_KEY).remove
                        (LAST_VISIT_EXIT_KEY).save();
            }
        }));
        runner.add(new MigrationStep(3, "Remove old geofencing events listener model", new Runnable() {
            @Override
            public void run() {
                // The store name is built by SdkPrefs.getPrefixedKey rather than used literally.
                PreferenceStore.getInstance(context).deleteStore(SdkPrefs.getPrefixedKey("com.nornera.android.location.VYPMR7UMDYXOIDEUDJT3"));
            }
        }));
        runner.add(new MigrationStep(4, "Remove old visits mode configurations", new Runnable() {
            @Override
            public void run() {
                PreferenceStore.getInstance(context).getEntry("com.nornera.android.location.visits.VisitsStorage")
                        .remove(HOME_WIFI_KEY)
                        .remove(WORK_WIFI_KEY)
                        .remove(TRAVELLING_KEY)
                        .remove(HOME_WORK_KEY)
                        .remove(SHOPPING_MALL_KEY)
                        .remove(GROCERY_STORE_KEY)
                        .save();
            }
        }));
        runner.add(new MigrationStep(5, "Remove old visits detection configurations and convert visits prediction", new Runnable() {
            @Override
            public void run() {
                PreferenceStore.PrefsEntry entry = PreferenceStore.getInstance(context)
                        .getEntry("com.nornera.android.location.visits.VisitsStorage");

                // Removed and saved before the prediction mode is checked, so the detection mode
                // is gone even if the conversion below fails.
                entry.remove(DETECTION_MODE_KEY).save();

                // The stored prediction mode is parsed as JSON, loaded into TransitionConfigData
                // and written back in that class's JSON form; a value that is not valid JSON makes
                // the JSONObject constructor throw.
                if (entry.contains(PREDICTION_MODE_KEY)) {
                    try {
                        entry.putString(PREDICTION_MODE_KEY,
                                new TransitionConfigData(new JSONObject(entry.getString(PREDICTION_MODE_KEY)))
                                .toJson().toString()).save();
                    } catch (Throwable ignored) {
                        // Any failure in parsing or conversion drops the key instead of leaving an
                        // unreadable value behind.
                        entry.remove(PREDICTION_MODE_KEY).save();
                    }
                }
            }
        }));
        runner.add(new MigrationStep(6, "Delete deprecated databases (pov and health)", new Runnable() {
            @Override
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.deleteStore("com.nornera.android.common.core.pov.PovDb");
                store.deleteStore("com.nornera.android.location.health.HealthDb");
            }
        }));

        // Called only after every step has been added.
        runner.run();
    }
}
