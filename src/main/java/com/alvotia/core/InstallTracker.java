/*
 * Classifies the current launch as a backup restore, an upgrade or a fresh install by comparing
 * the package's first-install time with a timestamp kept in SdkPreferences, and keeps the outcome
 * in result for getResult. One shared instance lives in an AtomicReference. checkVersion must run
 * before getResult returns anything but the empty event, and once it writes the backup marker,
 * later calls produce the empty event again. A suspected restore also wipes the stored
 * preferences, the database and the installation id.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class InstallTracker {
    private static final String TAG = AlvotiaLogger.tagFor(InstallTracker.class);

    /**
     * Three minutes, 180000 ms, of slack between the saved time and the install time before a
     * restore is assumed.
     */
    public static final long EXPIRY_WINDOW_MS = TimeUnit.MINUTES.toMillis(3);
    @RuntimeMarker
    private static final AtomicReference<InstallTracker> INSTANCE = new AtomicReference<>();

    public SystemInfoSource packageInfoSource;
    public DatabaseCleaner installStore;
    public BackupMarker upgradeTracker;
    public SdkPreferences versionStore;
    private BackupDetectionEvent2 result = BackupDetectionEvent2.emptyEvent();
    private final Context context;

    public InstallTracker(Context context) {
        this.context = context.getApplicationContext();
        this.packageInfoSource = new PackageInfoProvider(this.context);
        this.installStore = new DatabaseCleaner(this.context);
        this.upgradeTracker = new BackupMarker(this.context);
        this.versionStore = new SdkPreferences(this.context);
    }

    public static InstallTracker getInstance(Context context) {
        InstallTracker instance = INSTANCE.get();
        if (instance == null) {
            // If two threads race here, each may build an instance but only the first is stored,
            // and both return that stored one; the Context given by any later call is ignored.
            INSTANCE.compareAndSet(null, new InstallTracker(context));
            instance = INSTANCE.get();
        }
        return instance;
    }

    public void checkVersion() {
        try {
            PackageInfoModel appInfo = packageInfoSource.getCurrentApp();
            int systemChanges = versionStore.getBackupCount();

            if (appInfo != null) {
                // The marker is written after any successful classification, so only the first run
                // after it is missing reports an event.
                if (upgradeTracker.hasBackupMarker()) {
                    // marker present: no install event to report
                    result = BackupDetectionEvent2.emptyEvent();
                } else {
                    long lastInstallTime = appInfo.getFirstInstallTime();
                    Long systemTime = versionStore.getSystemTimeMillis();
                    BackupDetectionEvent2.BackupDetectionEventBuilder builder = BackupDetectionEvent2.builder();

                    // Example: saved time 1000000 and install time 1200000 give
                    // 1000000+180000=1180000 < 1200000, so a restore; with install time 1150000
                    // the test fails and, since a saved time exists, the launch counts as an
                    // upgrade. A null or non-positive saved time is never a restore.
                    if (isBackupDue(lastInstallTime, systemTime)) {
                        // We have a suspected restore, the last time we ran the data is more than 3 min older than our install/upgrade date.
                        result = builder.setState("backup")
                                .setFirstInstallTimestamp(lastInstallTime)
                                .setSystemSavedTimestamp(systemTime)
                                .setPreviousInstallationId(versionStore.getStoredToken())
                                .build();

                        // delete everything!
                        versionStore.clear();
                        installStore.deleteAll();
                        InstallationIdStore.getInstance().clearId();
                        systemChanges++;
                        // The count was read before versionStore.clear, so writing it back after
                        // the wipe keeps it growing across restores.
                        versionStore.setBackupCount(systemChanges);
                    } else {
                        if (systemTime != null) {
                            // This is not a backup restore, but an upgrade. We have a last run date and the data isn't expired
                            result = builder.setState("upgrade")
                                    .setFirstInstallTimestamp(lastInstallTime)
                                    .setSystemSavedTimestamp(systemTime)
                                    .build();
                        } else {
                            result = builder.setState("fresh_install")
                                    .setFirstInstallTimestamp(lastInstallTime)
                                    .build();
                        }
                    }
                    upgradeTracker.writeBackupMarker(lastInstallTime);
                }
            } else {
                result = BackupDetectionEvent2.fromError(new AlvotiaException("Error obtaining package info"));
            }
        } catch (Throwable t) {
            // Any failure, including one from the wipe, becomes an error event instead of
            // propagating to the caller.
            result = BackupDetectionEvent2.fromError(t);
        }
    }

    private boolean isBackupDue(long lastInstallTime, Long systemTime) {
        return systemTime != null && systemTime > 0 && (systemTime + EXPIRY_WINDOW_MS < lastInstallTime);
    }

    public BackupDetectionEvent2 getResult() {
        return result;
    }
}
