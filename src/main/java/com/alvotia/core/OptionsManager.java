/*
 * Keeps the SDK's options, opt-out flag, detailed user consent and runtime location-tracking
 * override in atomic fields, backed by one preferences entry. On first construction it recovers
 * values from legacy preference stores and then marks recovery complete. After that, it loads from
 * preferences, or loads options from app resources when the read-from-file flag is set. Setters
 * update the field and persist only on change. initialize picks the option source, and
 * switchToFileOptions and setOptions flip the stored read-from-file flag between them.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.ConsentTypes;
import com.alvotia.AlvotiaOptions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsManager {

    public static final String KEY_DETAILED_CONSENT = "detailed_user_consent";
    public static final String KEY_LOCATION_TRACKING_AT_RUNTIME = "location_tracking_enabled_at_runtime";
    public static final String KEY_SDK_OPT_OUT = "sdk_opt_out";
    public static final String KEY_OPTIONS = "in_loco_options";
    public static final String KEY_OPTIONS_MIGRATED = "options_migrated_from_version_4";
    public static final String KEY_RECOVERY_COMPLETE = "recovery_complete";
    public static final String KEY_READ_FROM_FILE = "read_options_from_file";

    private static final String TAG = AlvotiaLogger.tagFor(OptionsManager.class);

    /**
     * The process-wide instance; reset sets it back to null so the next getInstance builds a new
     * one.
     */
    private static final AtomicReference<OptionsManager> INSTANCE = new AtomicReference<>();
    /**
     * Chooses where loadOptions reads options from, resources when true and preferences when
     * false; it is persisted under KEY_READ_FROM_FILE.
     */
    private final AtomicBoolean readOptionsFromFile;

    /**
     * A null value in any of these references means unset; each getter applies its own default.
     */
    private AtomicReference<AlvotiaOptions> options;
    private AtomicReference<Boolean> sdkOptOut;
    private AtomicReference<UserConsent> detailedConsent;
    private AtomicReference<Boolean> locationTrackingAtRuntime;

    private OptionsManager(Context context) {
        AppContextHolder.init(context);
        readOptionsFromFile = new AtomicBoolean(getPreferences().getBooleanOr(KEY_READ_FROM_FILE, false));
        // Recovery runs until KEY_RECOVERY_COMPLETE is stored, which runRecovery does only as its
        // last step.
        if (getPreferences().getBooleanOr(KEY_RECOVERY_COMPLETE, false))
            loadOptions();
        else
            runRecovery();
    }

    public static OptionsManager getInstance(Context context) {
        OptionsManager instance = INSTANCE.get();
        if (instance == null) {
            // Two racing callers may each construct an instance; compareAndSet stores only the
            // first, and both return the stored one.
            INSTANCE.compareAndSet(null, new OptionsManager(context));
            instance = INSTANCE.get();
        }
        return instance;
    }

    @SuppressWarnings("ConstantConditions")
    private boolean hasAlvotiaAppId() {
        // Any failure while checking for the resource, including a missing app context, counts as
        // no resource.
        try {
            Context context = AppContextHolder.getAppContext();
            return ResourceLookup.hasResource(context, "alvotia_app_id", ConfigKeyTypes.alvotiaTypes.get("alvotia_app_id"));
        } catch (Throwable e) {
            return false;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private boolean hasInLocoAppId() {
        try {
            Context context = AppContextHolder.getAppContext();
            return ResourceLookup.hasResource(context, "inloco_app_id", ConfigKeyTypes.inlocoTypes.get("inloco_app_id"));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The legacy app id resources are used only when no alvotia_app_id resource exists.
     */
    private AlvotiaOptions readOptionsFromResources() {
        try {
            Context context = AppContextHolder.getAppContext();

            boolean isInLoco = false;
            // For example, with only the legacy id present, isInLoco is true and the legacy type
            // map and holder mode are used.
            if (!hasAlvotiaAppId() && hasInLocoAppId()) {
                isInLoco = true;
            }
            Map<String, String> types = isInLoco ? ConfigKeyTypes.inlocoTypes : ConfigKeyTypes.alvotiaTypes;
            Map<String, Object> resources = ResourceLookup.resolveResources(context, types);
            return new OptionsHolder(resources, isInLoco).toOptions();
        } catch (Throwable e) {
            // The error is logged and null is returned, which getOptions later turns into
            // default-built options.
            SdkLog.logError("Error reading options from resources: " + e.getMessage());
            return null;
        }
    }

    private AlvotiaOptions readOptionsFromPreferences() {
        PreferenceStore.PrefsEntry preferences = getPreferences();
        AlvotiaOptions result = null;
        String jsonString = preferences.getStringOr(KEY_OPTIONS, (String) null);
        if (jsonString != null) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = new OptionsHolder(json).toOptions();
            } catch (JsonParseException | JSONException ignored) {
                // Unparseable stored options are removed, so later reads do not fail on them
                // again.
                getPreferences().remove(KEY_OPTIONS).save();
            }
        }
        return result;
    }

    private void loadOptions() {
        if (readOptionsFromFile.get())
            options = new AtomicReference<>(readOptionsFromResources());
        else
            options = new AtomicReference<>(readOptionsFromPreferences());
        sdkOptOut = new AtomicReference<>(readPreferenceBoolean(KEY_SDK_OPT_OUT));
        detailedConsent = new AtomicReference<>(readDetailedConsent());
        locationTrackingAtRuntime = new AtomicReference<>(readPreferenceBoolean(KEY_LOCATION_TRACKING_AT_RUNTIME));
    }

    private UserConsent readDetailedConsent() {
        PreferenceStore.PrefsEntry prefs = getPreferences();
        UserConsent result = null;
        // A missing or corrupt consent falls back to the default, and a corrupt one is also
        // removed from preferences.
        String jsonString = prefs.getStringOr(KEY_DETAILED_CONSENT, (String) null);
        if (jsonString != null) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = new EntrySetContainer(json).toPayload();
            } catch (JsonParseException | JSONException ignored) {
                getPreferences().remove(KEY_DETAILED_CONSENT).save();
            }
        }
        return result == null
                ? defaultDetailedConsent()
                : result;
    }

    private void runRecovery() {
        // The opt-out flag is migrated first and kept whatever the outcome of the option sources
        // below.
        migrateSdkOptOut();

        // The three legacy sources are tried in order, and the first one holding an app id wins.
        boolean recovered = loadFromSdkClasses(
                "com.nornera.android.location.InLocoOptions",
                "com.nornera.android.location.InLocoOptions#LOCATION_KEY",
                "com.nornera.android.location.InLocoOptions#LOGS_ENABLED",
                "com.nornera.android.location.InLocoOptions#LOCATION_TRACKING_ENABLED",
                "com.nornera.android.location.InLocoOptions#SCREEN_TRACKING_ENABLED",
                "com.nornera.android.location.InLocoOptions#USER_PRIVACY_CONSENT_GIVEN",
                "com.nornera.android.location.InLocoOptions#REQUIRES_USER_PRIVACY_CONSENT",
                "com.nornera.android.location.InLocoOptions#BACKGROUND_WAKEUP_ENABLED"
        );

        if (!recovered) {
            // This source has no visits, screen tracking or background wakeup keys, so null makes
            // loadFromSdkClasses skip them.
            recovered = loadFromSdkClasses(
                    "com.nornera.android.ads.NorneRaOptions",
                    "com.nornera.android.ads.NorneRaOptions#ADS_KEY",
                    "com.nornera.android.ads.NorneRaOptions#LOGS_ENABLED",
                    null,
                    null,
                    "com.nornera.android.ads.NorneRaOptions#USER_PRIVACY_CONSENT_GIVEN",
                    "com.nornera.android.ads.NorneRaOptions#REQUIRES_USER_PRIVACY_CONSENT",
                    null
            );
        }

        if (!recovered) {
            recovered = loadFromSdkClasses(
                    "com.nornera.android.engagement.InLocoEngagementOptions",
                    "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_KEY",
                    "com.nornera.android.engagement.InLocoEngagementOptions#LOGS_ENABLED",
                    "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_TRACKING_ENABLED",
                    "com.nornera.android.engagement.InLocoEngagementOptions#SCREEN_TRACKING_ENABLED",
                    "com.nornera.android.engagement.InLocoEngagementOptions#USER_PRIVACY_CONSENT_GIVEN",
                    "com.nornera.android.engagement.InLocoEngagementOptions#REQUIRES_USER_PRIVACY_CONSENT",
                    "com.nornera.android.engagement.InLocoEngagementOptions#BACKGROUND_WAKEUP_ENABLED"
            );
        }

        // With nothing recovered the options are null; getOptions then returns default-built
        // options, and the consent takes its default.
        if (!recovered) {
            options = new AtomicReference<>(null);
            detailedConsent = new AtomicReference<>(defaultDetailedConsent());
        }
        // The runtime override is never carried over from legacy stores.
        locationTrackingAtRuntime = new AtomicReference<>(null);

        // The legacy stores are emptied after their values have been copied into the current
        // preferences.
        getPreferencesFor("com.nornera.android.core.privacy.SdkPrivacyProvider").clear();
        getPreferencesFor("com.nornera.android.location.InLocoOptions").clear();
        getPreferencesFor("com.nornera.android.ads.NorneRaOptions").clear();
        getPreferencesFor("com.nornera.android.engagement.InLocoEngagementOptions").clear();

        // If the process stops before this line, the constructor runs recovery again next time.
        savePreferenceBoolean(KEY_RECOVERY_COMPLETE, true);
    }

    private void migrateSdkOptOut() {
        PreferenceStore.PrefsEntry prefs = getPreferencesFor("com.nornera.android.core.privacy.SdkPrivacyProvider");
        // A missing legacy value gives null, and saveSdkOptOut then removes the key instead of
        // writing false.
        Boolean optOut = readOptionalBoolean(prefs, "sdk_opt_out");
        sdkOptOut = new AtomicReference<>(optOut);
        saveSdkOptOut();
    }

    private boolean loadFromSdkClasses(String prefsName,
                                       String appIdKey,
                                       String logEnabledKey,
                                       String visitsTrackingKey,
                                       String screenTrackingKey,
                                       String consentGivenKey,
                                       String consentRequiredKey,
                                       String backgroundWakeup) {
        PreferenceStore.PrefsEntry prefs = getPreferencesFor(prefsName);
        // Without an app id this source is not used, and no fields or preferences are changed.
        if (!prefs.contains(appIdKey))
            return false;
        AlvotiaOptions.Builder optBuilder = new AlvotiaOptions.Builder()
                .appId(prefs.getString(appIdKey));
        // Only keys stored in the legacy entry are applied; anything else keeps the builder's
        // default.
        if (visitsTrackingKey != null && prefs.contains(visitsTrackingKey))
            optBuilder.visitsEnabledByDefault(prefs.getBoolean(visitsTrackingKey));
        if (screenTrackingKey != null && prefs.contains(screenTrackingKey))
            optBuilder.screenTrackingEnabled(prefs.getBoolean(screenTrackingKey));
        if (consentRequiredKey != null && prefs.contains(consentRequiredKey))
            optBuilder.privacyConsentRequired(prefs.getBoolean(consentRequiredKey));
        if (logEnabledKey != null && prefs.contains(logEnabledKey))
            optBuilder.logEnabled(prefs.getBoolean(logEnabledKey));
        if (backgroundWakeup != null && prefs.contains(backgroundWakeup))
            optBuilder.backgroundWakeupEnabled(prefs.getBoolean(backgroundWakeup));

        Boolean privacyConsentRequired = consentRequiredKey == null
                ? null
                : readOptionalBoolean(prefs, consentRequiredKey);
        Boolean privacyConsentGiven = consentGivenKey == null
                ? null
                : readOptionalBoolean(prefs, consentGivenKey);
        // Consent given true maps to ConsentTypes.ALL, false to an empty set, and absent to null;
        // consent is required only when stored as true. For example, given false and required
        // absent gives create(emptySet, false).
        Set<String> deniedConsents = null;
        if (privacyConsentGiven != null)
            deniedConsents = privacyConsentGiven
                    ? ConsentTypes.ALL
                    : Collections.<String>emptySet();
        UserConsent consent = UserConsent.create(deniedConsents, privacyConsentRequired != null && privacyConsentRequired);

        options = new AtomicReference<>(optBuilder.build());
        detailedConsent = new AtomicReference<>(consent);

        // The recovered options and consent are written to the current preferences, and the
        // migrated flag is set.
        saveOptions();
        saveDetailedConsent();
        markMigrated();
        return true;
    }

    private Boolean readPreferenceBoolean(String key) {
        PreferenceStore.PrefsEntry preferences = getPreferences();
        return readOptionalBoolean(preferences, key);
    }

    private Boolean readOptionalBoolean(PreferenceStore.PrefsEntry preferences, String key) {
        // Returns null for an absent key, so unset stays distinct from false.
        return preferences.contains(key) ? preferences.getBoolean(key) : null;
    }

    private PreferenceStore.PrefsEntry getPreferences() {
        return getPreferencesFor("com.nornera.android.core.data.local.SdkPreferencesProvider");
    }

    public boolean isMigrated() {
        return getPreferences().getBooleanOr(KEY_OPTIONS_MIGRATED, false);
    }

    private void markMigrated() {
        getPreferences().putBoolean(KEY_OPTIONS_MIGRATED, true).save();
    }

    public AlvotiaOptions getOptions() {
        AlvotiaOptions result = options.get();
        // When no options are loaded, a new default-built options object is created on every call.
        return result == null
                ? new AlvotiaOptions.Builder().build()
                : result;
    }

    private UserConsent defaultDetailedConsent() {
        // The default consent has a null set and takes its required flag from the current options.
        return UserConsent.create(null, isPrivacyConsentRequired2());
    }

    private void clearOptions() {
        getPreferences().remove(KEY_OPTIONS).save();
    }

    private void saveOptions() {
        AlvotiaOptions opts = options.get();
        // Null options, or options that fail to serialize, remove the stored key instead of
        // leaving a stale value.
        if (opts != null) {
            try {
                OptionsHolder wrapper = new OptionsHolder(opts);
                JSONObject jsonObject = wrapper.toJson();
                getPreferences().putString(KEY_OPTIONS, jsonObject.toString()).save();
            } catch (JsonParseException ignored) {
                getPreferences().remove(KEY_OPTIONS).save();
            }
        } else {
            getPreferences().remove(KEY_OPTIONS).save();
        }
    }

    private void saveDetailedConsent() {
        UserConsent userConsent = detailedConsent.get();
        if (userConsent != null) {
            try {
                EntrySetContainer wrapper = new EntrySetContainer(userConsent);
                JSONObject jsonObject = wrapper.toJson();
                getPreferences().putString(KEY_DETAILED_CONSENT, jsonObject.toString()).save();
            } catch (JsonParseException ignored) {
                getPreferences().remove(KEY_DETAILED_CONSENT).save();
            }
        } else {
            getPreferences().remove(KEY_DETAILED_CONSENT).save();
        }
    }

    /**
     * The alvotia_app_id resource wins over passed options, which win over the legacy resource;
     * with none of them the options stay as they are.
     */
    public AlvotiaOptions initialize(AlvotiaOptions builtOptionsIfPresent) {
        if (hasAlvotiaAppId()) {
            if (builtOptionsIfPresent != null)
                SdkLog.logWarning("Both AlvotiaOptions and alvotia.xml provided. " +
                        "Options present on alvotia.xml will be used. " +
                        "Please provide a single options source.");
            switchToFileOptions();
        } else if (builtOptionsIfPresent != null) {
            setOptions(builtOptionsIfPresent);
        } else if (hasInLocoAppId()) {
            switchToFileOptions();
        }
        return getOptions();
    }

    public void setOptions(AlvotiaOptions options) {
        // When switching away from file options, the flag is persisted and the options are saved
        // unconditionally.
        if (readOptionsFromFile.compareAndSet(true, false)) {
            savePreferenceBoolean(KEY_READ_FROM_FILE, readOptionsFromFile.get());
            this.options.set(options);
            saveOptions();
        } else {
            // Otherwise the options are saved only when they differ from the previous ones;
            // options must not be null, because equals is called on it.
            AlvotiaOptions oldOptions = this.options.getAndSet(options);
            if (!options.equals(oldOptions))
                saveOptions();
        }
    }

    public void switchToFileOptions() {
        // Acts only on a false-to-true change, so repeated calls do not reread resources. Stored
        // options are cleared before the resource options are loaded.
        if (readOptionsFromFile.compareAndSet(false, true)) {
            savePreferenceBoolean(KEY_READ_FROM_FILE, readOptionsFromFile.get());
            clearOptions();
            options.set(readOptionsFromResources());
        }
    }

    public boolean isPrivacyConsentRequired2() {
        return getOptions().isPrivacyConsentRequired();
    }

    public boolean isVisitsEnabled() {
        Boolean locationTrackingEnabled = getLocationTrackingAtRuntime();
        // A runtime value set through setLocationTrackingAtRuntime takes precedence over the
        // options default.
        return locationTrackingEnabled != null
                ? locationTrackingEnabled
                : getOptions().isVisitsEnabledByDefault();
    }

    public boolean isConsentRequired() {
        AlvotiaOptions options = getOptions();
        UserConsent userConsent = getDetailedConsent();
        // Consent is required only while the options demand it and no consent has been defined
        // yet.
        return options.isPrivacyConsentRequired() && userConsent.isUndefined();
    }

    public boolean isSdkOptOut() {
        Boolean sdkOptOut = this.sdkOptOut.get();
        return sdkOptOut != null ? sdkOptOut : false;
    }

    public void setSdkOptOut(boolean sdkOptOut) {
        Boolean oldValue = this.sdkOptOut.getAndSet(sdkOptOut);
        // Saves when the value is first set or changes; for example null to true saves, and true
        // to true does not.
        if (oldValue == null || oldValue != sdkOptOut)
            saveSdkOptOut();
    }

    public UserConsent getDetailedConsent() {
        return detailedConsent.get();
    }

    public void setDetailedConsent(UserConsent userConsent) {
        UserConsent oldValue = this.detailedConsent.getAndSet(userConsent);
        // userConsent must not be null, since its methods are called; a save happens when either
        // equals or matches fails against the old value.
        if (!userConsent.equals(oldValue) || !userConsent.matches(oldValue))
            saveDetailedConsent();
    }

    public Boolean getLocationTrackingAtRuntime() {
        return locationTrackingAtRuntime.get();
    }

    public void setLocationTrackingAtRuntime(boolean value) {
        Boolean oldValue = locationTrackingAtRuntime.getAndSet(value);
        if (oldValue == null || oldValue != value)
            saveLocationTrackingAtRuntime();
    }

    private void saveSdkOptOut() {
        Boolean value = sdkOptOut.get();
        savePreferenceBoolean(KEY_SDK_OPT_OUT, value);
    }

    private void saveLocationTrackingAtRuntime() {
        Boolean value = locationTrackingAtRuntime.get();
        savePreferenceBoolean(KEY_LOCATION_TRACKING_AT_RUNTIME, value);
    }

    private void savePreferenceBoolean(String key, Boolean value) {
        // Passing null deletes the key, so an unset value is stored as absence rather than false.
        if (value != null)
            getPreferences().putBoolean(key, value).save();
        else
            getPreferences().remove(key).save();
    }

    private PreferenceStore.PrefsEntry getPreferencesFor(String className) {
        // An IllegalArgumentException is retried once with the same call; a second failure
        // propagates to the caller.
        try {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.getAppContext());
            return preferenceStore.getEntry(className);
        } catch (IllegalArgumentException ignored) {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.getAppContext());
            return preferenceStore.getEntry(className);
        }
    }

    public static void reset(Context context) {
        // getInstance may first construct the manager, running recovery, before everything is
        // cleared.
        OptionsManager instance = getInstance(context);
        // Clearing the main entry also removes KEY_RECOVERY_COMPLETE, so the next instance runs
        // recovery again.
        instance.getPreferences().clear();
        instance.getPreferencesFor("com.nornera.android.core.privacy.SdkPrivacyProvider").clear();
        instance.getPreferencesFor("com.nornera.android.location.InLocoOptions").clear();
        instance.getPreferencesFor("com.nornera.android.ads.NorneRaOptions").clear();
        instance.getPreferencesFor("com.nornera.android.engagement.InLocoEngagementOptions").clear();
        INSTANCE.set(null);
    }
}
