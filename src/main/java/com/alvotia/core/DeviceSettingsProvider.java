/*
 * Collects a snapshot of device settings, build fields and clock values into a GeneralInfo through
 * getSource(), which also copies the backup count held by the injected SdkPreferences. The
 * constructor hands the context to AppContextHolder, and every settings read resolves its
 * ContentResolver through AppContextHolder.getAppContext(), so construction must come before any
 * getter. Each settings getter catches exceptions and returns null. Version-gated getters return
 * null without reading when their Validations check fails. An unreadable or unsupported setting
 * therefore becomes a null field instead of aborting the whole snapshot.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

public class DeviceSettingsProvider
        implements WallpaperInfoProvider {

    public static final String TAG = AlvotiaLogger.tagFor(DeviceSettingsProvider.class);

    /**
     * Used only in getSource() for the backup count; no settings getter reads it.
     */
    private final SdkPreferences sdkPreferences;

    public DeviceSettingsProvider(Context context, SdkPreferences sdkPreferences) {
        // Must run first: getName and every settings helper read through the holder's app context.
        AppContextHolder.init(context);
        this.sdkPreferences = sdkPreferences;
    }

    @Override
    public GeneralInfo getSource() {
        // Arguments are evaluated in order, one settings query each, and a null from any getter is
        // passed through unchanged. getHash() feeds the boot count and getName() feeds the Android
        // ID.
        return new GeneralInfo.GeneralInfoBuilder()
                .withDataRoaming(getDataRoaming())
                .withDeviceProvisioned(getDeviceProvisioned())
                .withAdbEnabled(getAdbEnabled())
                .withAirplaneModeRadios(getAirplaneModeRadios())
                .withAndroidBootCount(getHash())
                .withAndroidId(getName())
                .withAutoTimeEnabled(getAutoTime())
                .withBrand(getBrand())
                .withDevelopmentSettingEnabled(getDevelopmentSettingsEnabled())
                .withDtmfTone(getDtmfTone())
                .withDtmfToneType(getDtmfToneType())
                .withEndButtonBehavior(getEndButtonBehavior())
                .withFontScale(getFontScale())
                .withHasSdCard(isStorageMounted())
                .withHourConfig(getTime12_24())
                .withHttpProxy(getHttpProxy())
                .withProduct(getProduct())
                .withScreenBrightness(getScreenBrightness())
                .withScreenBrightnessMode(getScreenBrightnessMode())
                .withSoundEffectEnabled(getSoundEffectsEnabled())
                .withUserRotation(getUserRotation())
                .withVibrateEnabled(getVibrateOn())
                .withVibrateEnabledWhenRinging(getVibrateWhenRinging())
                .withCurrentTimeMillis(getCurrentTimeMillis())
                .withElapsedRealtime(getElapsedRealtime())
                .withPerformanceClass(getMediaPerformanceClass())
                .withBackupCount(sdkPreferences.getBackupCount())
                .build();
    }

    /**
     * Suppresses the lint warning about reading ANDROID_ID; any exception from the lookup becomes
     * null.
     */
    @SuppressLint("HardwareIds")
    @Override
    public String getName() {
        try {
            return Settings.Secure.getString(AppContextHolder.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns the global boot count only when isApi24OrLater() holds; otherwise, or if the read
     * throws, null. Settings.Global.getString itself already returns null for an absent key.
     */
    @Override
    public String getHash() {
        try {
            if (Validations.isApi24OrLater()) {
                return getGlobalSetting(Settings.Global.BOOT_COUNT);
            }
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    /**
     * Raw read from the global table. It catches nothing, so callers do the version checks and
     * exception handling.
     */
    private String getGlobalSetting(String key) {
        return Settings.Global.getString(AppContextHolder.getAppContext().getContentResolver(), key);
    }

    /**
     * Raw read from the system table, with the same contract as getGlobalSetting: callers handle
     * failures.
     */
    private String getSystemSetting(String key) {
        return Settings.System.getString(AppContextHolder.getAppContext().getContentResolver(), key);
    }

    /**
     * Like the other isApi16OrLater-gated getters below, this returns null without touching
     * Settings when the check fails, and null when the read throws.
     */
    private String getAdbEnabled() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.ADB_ENABLED);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getAirplaneModeRadios() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.AIRPLANE_MODE_RADIOS);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getAutoTime() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.AUTO_TIME);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getDataRoaming() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.DATA_ROAMING);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getHttpProxy() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.HTTP_PROXY);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getDeviceProvisioned() {
        if (Validations.isApi16OrLater()) {
            try {
                return getGlobalSetting(Settings.Global.DEVICE_PROVISIONED);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    /**
     * Two-tier read: the global table when isApi16OrLater(), else the secure table under the same
     * key name when isApi14OrLater(). Below that, or on any exception, it returns null.
     */
    private String getDevelopmentSettingsEnabled() {
        try {
            if (Validations.isApi16OrLater()) {
                return getGlobalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
            } else if (Validations.isApi14OrLater()) {
                return Settings.Secure.getString(AppContextHolder.getAppContext().getContentResolver(),
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * No version gate; an exception or an absent setting gives null.
     */
    private String getDtmfTone() {
        try {
            return getSystemSetting(Settings.System.DTMF_TONE_WHEN_DIALING);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    /**
     * Gated on isApi23OrLater(), as is getVibrateWhenRinging; otherwise null.
     */
    private String getDtmfToneType() {
        if (Validations.isApi23OrLater()) {
            try {
                return getSystemSetting(Settings.System.DTMF_TONE_TYPE_WHEN_DIALING);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getVibrateWhenRinging() {
        if (Validations.isApi23OrLater()) {
            try {
                return getSystemSetting(Settings.System.VIBRATE_WHEN_RINGING);
            } catch (Exception ex) {
                // no-op
            }
        }
        return null;
    }

    private String getEndButtonBehavior() {
        try {
            // Read by a literal key instead of a Settings constant; a device without this entry
            // yields null.
            return getSystemSetting("end_button_behavior");
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    private String getFontScale() {
        try {
            return getSystemSetting(Settings.System.FONT_SCALE);
        } catch (Exception ex) {

        }
        return null;
    }

    private String getTime12_24() {
        try {
            return getSystemSetting(Settings.System.TIME_12_24);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED. A read-only mount reports a
     * different state and gives false.
     */
    private boolean isStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Wall-clock time, which moves when the user changes the clock, unlike elapsedRealtime below.
     */
    private long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, including time spent asleep; it is not affected by wall-clock
     * changes.
     */
    private long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Boxed so that null can mark the case where isApi31OrLater() is false. Otherwise the
     * Build.VERSION value is passed through as is.
     */
    private Integer getMediaPerformanceClass() {
        return Validations.isApi31OrLater() ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : null;
    }

    private String getProduct() {
        return android.os.Build.PRODUCT;
    }

    /**
     * Like the remaining system-table getters, this has no version gate: any exception becomes
     * null, and an absent setting is already null.
     */
    private String getScreenBrightness() {
        try {
            return getSystemSetting(Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    private String getScreenBrightnessMode() {
        try {
            return getSystemSetting(Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    private String getSoundEffectsEnabled() {
        try {
            return getSystemSetting(Settings.System.SOUND_EFFECTS_ENABLED);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    private String getUserRotation() {
        try {
            return getSystemSetting(Settings.System.USER_ROTATION);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }

    private String getVibrateOn() {
        try {
            return getSystemSetting(Settings.System.VIBRATE_ON);
        } catch (Exception ex) {
            // no-op
        }
        return null;
    }
}
