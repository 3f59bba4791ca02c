/*
 * Returns a cached string that it refreshes from a SystemInfoSource, keeping the value and its
 * last update time in one named preference entry. getName reads both cached values, asks the
 * source for its first-install time and its current value, and stores the new value only when the
 * source's time is absent or newer than the cached one. Each preference read or write that throws
 * removes the affected key, so a bad stored value reads back as null or zero next time.
 */
package com.alvotia.core;

import com.alvotia.core.PreferenceStore.PrefsEntry;

import android.content.Context;

public class InstallerPackageStore implements NameProvider {

    public static final String DB_NAME = "com.alvotia.core.packagemanager.InstallerPackageDb";
    public static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    public static final String KEY_INSTALLER_PACKAGE = "installer_package_name";
    public static final String ERROR_VALUE = "error";
    private static final String TAG = AlvotiaLogger.tagFor(InstallerPackageStore.class);

    private final SystemInfoSource installerRepository;

    public InstallerPackageStore(Context appContext, SystemInfoSource installerRepository) {
        // The context must be registered before any other call, because getPreferences looks it up
        // through AppContextHolder on every access.
        AppContextHolder.init(appContext);
        this.installerRepository = installerRepository;
    }

    @Override
    public String getName() {
        long cachedLastUpdateTime = getCachedLastUpdateTime();
        String cachedInstallerPackage = getCachedInstallerPackage();

        Long currentFirstInstallTime = installerRepository.getFirstInstallTime();
        String latestInstallerPackage = null;
        try {
            latestInstallerPackage = installerRepository.getAdvertisingId();
        } catch (Throwable throwable) {
            // When the source fails and has no install time, the cache is wiped and the error
            // marker returned; otherwise the cached value, possibly null, is returned.
            if (currentFirstInstallTime == null) {
                clearCache();
                return ERROR_VALUE;
            } else {
                return cachedInstallerPackage;
            }
        }

        // Example: cached time 100, source time 150 and value "x" saves 150 and "x" and returns
        // "x". With a source time of 100, the cached value is returned even if it differs from
        // "x". A null source time refreshes whenever the new value is non-null but leaves the
        // stored time unchanged.
        if ((currentFirstInstallTime == null || currentFirstInstallTime > cachedLastUpdateTime)
                && latestInstallerPackage != null) {
            if (currentFirstInstallTime != null) {
                saveLastUpdateTime(currentFirstInstallTime);
            }
            saveInstallerPackage(latestInstallerPackage);
            cachedInstallerPackage = latestInstallerPackage;
        }

        return cachedInstallerPackage;
    }

    public String getCachedInstallerPackage() {
        try {
            // A stored value that can't be read is deleted, so the method falls through to return
            // null.
            return getPreferences().getStringOr(KEY_INSTALLER_PACKAGE, null);
        } catch (Throwable t) {
            getPreferences().remove(KEY_INSTALLER_PACKAGE).save();
        }

        return null;
    }

    public long getCachedLastUpdateTime() {
        try {
            return getPreferences().getLongOr(KEY_LAST_UPDATE_TIME, 0L);
        } catch (Throwable t) {
            getPreferences().remove(KEY_LAST_UPDATE_TIME).save();
        }

        return 0;
    }

    public void saveLastUpdateTime(long lastUpdateTime) {
        try {
            getPreferences().putLong(KEY_LAST_UPDATE_TIME, lastUpdateTime).save();
        } catch (Throwable t) {
            getPreferences().remove(KEY_LAST_UPDATE_TIME).save();
        }
    }

    public void saveInstallerPackage(String package_name) {
        try {
            getPreferences().putString(KEY_INSTALLER_PACKAGE, package_name).save();
        } catch (Throwable t) {
            getPreferences().remove(KEY_INSTALLER_PACKAGE).save();
        }
    }

    private PrefsEntry getPreferences() {
        return PreferenceStore
                .getInstance(AppContextHolder.getAppContext())
                .getEntry(DB_NAME);
    }

    public void clearCache() {
        getPreferences().clear();
    }
}
