/*
 * Registers the versioned data-migration steps for stored SDK data with a MigrationRunner, then
 * runs them in one call to runMigrations. Progress is tracked by a MigrationVersionStore opened
 * under a fixed name, and the runner gets MIGRATION_VERSION as its target. Steps are added in
 * ascending version order, 1 through 9, several sharing a version. Most of them rewrite or delete
 * SharedPreferences entries through PreferenceStore. Steps 1 and 8 reshape the stored remote
 * config, while steps 2 and 4 move old consent and user data into OptionsManager and
 * PropertiesStore.
 */
package com.alvotia.core;

import com.alvotia.core.PreferenceStore.PrefsEntry;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the migrations of the data stored by older SDK versions.
 */
public class MigrationManager {

    /**
     * Removed from the job scheduler registry in step 7, together with JOBS_MAP_KEY.
     */
    public static final String AGELESS_JOBS_KEY = "ageless_jobs";

    // register user properties migration keys
    public static final String USER_ID_KEY = "user_id";
    /**
     * Step 4 reads this from the old device registry; the stored value may be a JSON object or a
     * plain string.
     */
    public static final String USER_ADDRESS_KEY = "user_address";

    // old local db keys
    public static final String USER_KEY = "user";
    public static final String PUSH_PROVIDER_NAME_KEY = "push_provider_name";
    public static final String PUSH_PROVIDER_TOKEN_KEY = "push_provider_token";
    public static final String PUSH_NOTIFICATIONS_ENABLED_KEY = "push_notifications_enabled";
    /**
     * Holds a JSON object whose name and token fields step 4 copies into the new properties.
     */
    public static final String PUSH_PROVIDER_KEY = "push_provider";

    // old sharedPreferences
    public static final String OBJECT_KEY = "object";
    public static final String PRIVACY_KEY = "privacy";
    /**
     * Steps 1 and 8 read this boolean under the privacy object and keep it as the only retained
     * config field.
     */
    public static final String OPT_OUT_KEY = "opt_out";
    // detailed consent

    public static final String USER_CONSENT_KEY = "user_consent";
    /**
     * Name of the JSON array inside the stored user_consent object that lists the consented types.
     */
    public static final String CONSENT_TYPES_KEY = "consent_types";

    // Installation ID entry
    public static final String IV_KEY = "iv";

    // User Session Db
    public static final String LAST_APP_OPEN_TIMESTAMP_KEY = "KEY_LAST_APP_OPEN_TIMESTAMP";

    // Required Events Db
    public static final String HEALTH_EVENT_SENT_KEY = "health_event_sent_successfully";

    /**
     * Same string values as the three PUSH_* keys above.
     */
    public static final String LEGACY_PUSH_PROVIDER_NAME_KEY = "push_provider_name";
    public static final String LEGACY_PUSH_PROVIDER_TOKEN_KEY = "push_provider_token";
    public static final String LEGACY_PUSH_NOTIFICATIONS_ENABLED_KEY = "push_notifications_enabled";

    /**
     * Config section holding the privacy object, both in the step 1 output and in the step 8
     * input.
     */
    public static final String COMMON_KEY = "common";

    private final static String TAG = AlvotiaLogger.tagFor(MigrationManager.class);

    /**
     * Target version handed to the runner; it equals the highest step version registered in
     * runMigrations.
     */
    private static final int MIGRATION_VERSION = 9;

    /**
     * Public wrapper over openRegistry that returns the named entry from the PreferenceStore
     * singleton. The steps use it to edit old registries key by key.
     */
    public static PrefsEntry getRegistry(Context context, String key) {
        return openRegistry(context, key);
    }

    public static final String TIME_INTERVAL_KEY = "time_interval";
    public static final String SYSTEM_CURRENT_TIME_KEY = "system_current_time";
    public static final String DB_ALARM_MAP_KEY = "db_alarm_map";
    public static final String JOBS_MAP_KEY = "jobs_map";
    /**
     * Starts empty and is not filled anywhere in this class. Every consent path in step 2 passes
     * it to UserConsent.update with the value "undefined".
     */
    public static final Set<String> CONSENT_SET = new HashSet<>();

    public static void runMigrations(final Context context) {

        // Migration progress is recorded under this fixed name string.
        MigrationVersionStore versionStore =
                new MigrationVersionStore(context, "com.nornera.android.common.core.migration.CommonMigrationManager");

        MigrationRunner runner = new MigrationRunner(MIGRATION_VERSION, versionStore);

        runner.addGuardedStep(
                new MigrationStep(1, "Migrate configs", new Runnable() {

                    @Override
                    public void run() {

                        PreferenceStore store = PreferenceStore.getInstance(context);

                        // Old config entry whose object field holds an encrypted JSON string.
                        PrefsEntry oldConfig = store.getEntry("com.nornera.LocationSdkConfig");

                        RemoteConfigStore configStore = new RemoteConfigStore();

                        String strConfigObject = oldConfig.getString(OBJECT_KEY);

                        // When there is no old config, the remote config store is left untouched,
                        // but the three old entries below are still deleted.
                        if (strConfigObject != null) {
                            try {
                                String json = StringCipher.decryptString(strConfigObject);

                                JSONObject object = new JSONObject(json);

                                // Only privacy.opt_out survives. Example: a decrypted
                                // {"privacy":{"opt_out":true},...} becomes
                                // {"configs":{"common":{"privacy":{"opt_out":true}}}}. A missing
                                // privacy object or opt_out value throws JSONException.
                                boolean optOut = object.getJSONObject(PRIVACY_KEY).getBoolean(OPT_OUT_KEY);

                                object = new JSONObject();
                                object.put(OPT_OUT_KEY, optOut);

                                JSONObject commonObject = new JSONObject();
                                commonObject.put(PRIVACY_KEY, object);

                                JSONObject configs = new JSONObject();
                                configs.put(COMMON_KEY, commonObject);

                                JSONObject newConfigObject = new JSONObject();
                                newConfigObject.put("configs", configs);
                                configStore.saveConfig(ServerConfigJson.fromJson(newConfigObject));

                            } catch (Throwable throwable) {
                                // Any failure in decrypting, parsing, a missing key or saving
                                // clears the stored config instead of keeping part of it.
                                configStore.clearConfig();
                            }
                        }

                        // Runs whether or not the conversion succeeded, so the old encrypted
                        // entries are removed in every case.
                        store.deleteEntry("com.nornera.LocationSdkConfig");
                        store.deleteEntry("com.nornera.AdsSdkConfig");
                        store.deleteEntry("com.nornera.EngageSdkConfig");
                    }
                })
        );

        runner.addStep(new MigrationStep(1, "Delete DBs",
                DatabaseRemover.createDeleteTask(context, SdkConstants.Migration.LEGACY_DATABASE_NAMES)));

        runner.addGuardedStep(new MigrationStep(1, "Encrypt Shared Preferences", new Runnable() {

            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                // Failures here are swallowed, so this step itself never throws.
                try {
                    store.reencodeEntries();
                } catch (Throwable ignored) {
                }
            }
        }));

        runner.addGuardedStep(new MigrationStep(2, "Migrates user consents", new Runnable() {
            @Override
            public void run() {
                OptionsManager optionsManager = OptionsManager.getInstance(context);
                // Already-migrated options only get CONSENT_SET merged in as "undefined"; the old
                // preferences entry is not read.
                if (optionsManager.isMigrated()) {
                    DetailedConsent detailedConsent = optionsManager.getDetailedConsent();
                    detailedConsent = UserConsent.update(detailedConsent, CONSENT_SET, "undefined");
                    optionsManager.setDetailedConsent(detailedConsent);
                } else {
                    PrefsEntry entry = PreferenceStore.getInstance(context).getEntry("com.nornera.android.core.data.local.SdkPreferencesProvider");
                    String json = entry.getString(USER_CONSENT_KEY);

                    // No stored consent JSON, so consent is derived from the identifiers returned
                    // by IdUtils.
                    if(json == null){
                        SortedSet<Integer> privacyAgreements = IdUtils.getIdentifiers(AppContextHolder.getAppContext());
                        DetailedConsent detailedConsent;
                        // True only when there is exactly one identifier and it equals 60803.
                        // Example: {60803} gives true here, while {60803, 12} or an empty set
                        // gives false.
                        boolean userConsent = privacyAgreements.size() == 1 &&
                                privacyAgreements.contains(Integer.valueOf(60803));
                        // The result also requires requiresPrivacyConsent() to be true.
                        userConsent = userConsent && optionsManager.requiresPrivacyConsent();
                        detailedConsent = UserConsent.create( null, userConsent);
                        detailedConsent = UserConsent.update(detailedConsent, CONSENT_SET, "undefined");
                        optionsManager.setDetailedConsent(detailedConsent);
                    }else{
                        try {
                            // Stored consent counts as granted for every type in its consent_types
                            // array; duplicate names collapse in the HashSet.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray types = jsonObject.getJSONArray(CONSENT_TYPES_KEY);
                            Set<String> typesSet = new HashSet<>();
                            for (int i = 0; i < types.length(); i++)
                                typesSet.add(types.getString(i));
                            DetailedConsent consent = UserConsent.create(typesSet, true);
                            consent = UserConsent.update(consent, CONSENT_SET, "undefined");
                            optionsManager.setDetailedConsent(consent);
                        } catch (JSONException e) {
                            DetailedConsent consent = UserConsent.create(null, false);
                            consent = UserConsent.update(consent, CONSENT_SET, "undefined");
                            optionsManager.setDetailedConsent(consent);
                        }
                    }
                }
            }
        }));

        runner.addStep(new MigrationStep(3, "Delete Installation ID IV", new Runnable() {
            @Override
            public void run() {
                // Removes only the IV key from the entry stored under this fixed name, then saves;
                // the rest of that entry is kept.
                PreferenceStore
                        .getInstance(context)
                        .getEntry("7OLmdmz8vjKtQQKjEuy0")
                        .remove(IV_KEY)
                        .save();
            }
        }));

        runner.addGuardedStep(
                new MigrationStep(4, "Migrate user to registration properties", new Runnable() {

                    @Override
                    public void run() {
                        // Old values are put over the attributes already in the store. Keys with
                        // no old value keep their current values.
                        AttributesHolder attributesHolder = new PropertiesStore();
                        PrefsEntry oldDeviceRegistry = MigrationManager.getRegistry(context, "com.nornera.android.engagement.core.data.local.DeviceRegistry");
                        PrefsEntry oldUserRegistry = MigrationManager.getRegistry(context, "com.nornera.android.common.core.user.UserRegistry");
                        HashMap<String, Serializable> migratedProperties = attributesHolder.getAttributes();
                        // getAttributes() may give null; the step then starts from an empty map.
                        if (migratedProperties == null) migratedProperties = new HashMap<>();
                        // The user registry wins; the device registry's user value is used only
                        // when the user registry has none.
                        String strUser = oldUserRegistry.getString(USER_KEY) == null ? oldDeviceRegistry.getString(USER_KEY) : oldUserRegistry.getString(USER_KEY);
                        if (strUser != null) {
                            try {
                                JSONObject jsonUser = new JSONObject(strUser);
                                // A user JSON without user_id throws and is ignored, so no user_id
                                // entry is added.
                                migratedProperties.put(USER_ID_KEY, jsonUser.getString(USER_ID_KEY));
                            } catch (Exception ignored) {//fail to get user properties
                            }
                        }

                        String addressString = oldDeviceRegistry.getString(USER_ADDRESS_KEY);
                        if (addressString != null) {
                            JSONObject userAddress = null;
                            try {
                                // The address is tried as JSON first. A JSONException means a
                                // plain string, which is parsed by the AddressInfo string
                                // constructor instead.
                                userAddress = new JSONObject(addressString);
                            } catch (JSONException je) {//the address is not stored as JSON
                                try {
                                    AddressInfo addressInfo = new AddressInfo(addressString);
                                    migratedProperties.put(USER_ADDRESS_KEY, addressInfo.toMapOrNull());
                                } catch (Exception ignored) {//fail to get address properties
                                }
                            }
                            if (userAddress != null) {
                                try {
                                    AddressInfo addressInfo = new AddressInfo();
                                    addressInfo.readJson(userAddress);
                                    migratedProperties.put(USER_ADDRESS_KEY, addressInfo.toMapOrNull());
                                } catch (Exception ignored) {//fail to get address properties
                                }
                            }
                        }
                        if (oldDeviceRegistry.contains(PUSH_NOTIFICATIONS_ENABLED_KEY)) {
                            try {
                                // Copied only when the key exists, so a missing flag is not turned
                                // into a default value.
                                migratedProperties.put(PUSH_NOTIFICATIONS_ENABLED_KEY, oldDeviceRegistry.getBoolean(PUSH_NOTIFICATIONS_ENABLED_KEY));
                            } catch (Exception ignored) {//fail to get push notification enabled
                            }
                        }
                        String pushProviderJson = oldDeviceRegistry.getString(PUSH_PROVIDER_KEY);
                        if (pushProviderJson != null) {
                            try {
                                JSONObject pushJson = new JSONObject(pushProviderJson);
                                // Both puts share one try: if the token is missing, the name is
                                // already stored and the token is not.
                                migratedProperties.put(PUSH_PROVIDER_NAME_KEY, pushJson.getString(PUSH_PROVIDER_NAME_KEY));
                                migratedProperties.put(PUSH_PROVIDER_TOKEN_KEY, pushJson.getString(PUSH_PROVIDER_TOKEN_KEY));
                            } catch (Exception ignored) {//fail to get push token
                            }
                        }
                        // An empty map is not written back.
                        if (!migratedProperties.isEmpty()) attributesHolder.setAttributes(migratedProperties);
                        // Old keys are removed even when parsing failed, so unreadable values are
                        // dropped and not migrated again.
                        oldUserRegistry.remove(USER_KEY);
                        oldDeviceRegistry.remove(USER_KEY);
                        oldDeviceRegistry.remove(USER_ADDRESS_KEY);
                        oldDeviceRegistry.remove(PUSH_NOTIFICATIONS_ENABLED_KEY);
                        oldDeviceRegistry.remove(PUSH_PROVIDER_NAME_KEY);
                        oldDeviceRegistry.remove(PUSH_PROVIDER_TOKEN_KEY);
                        oldDeviceRegistry.remove(PUSH_PROVIDER_KEY);
                        oldUserRegistry.save();
                        oldDeviceRegistry.save();

                    }
                })
        );

        runner.addStep(new MigrationStep(5, "Delete old scheduling Shared Preferences", new Runnable() {
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.deleteEntry("com.nornera.android.common.core.remoteconfig.fetcher.RemoteConfigFetcherRegistry");
                store.deleteEntry("com.nornera.android.core.config.CyclicReloader");
            }
        }));

        runner.addStep(new MigrationStep(6, "Delete old wake up Shared Preferences", new Runnable() {
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.deleteEntry("com.nornera.android.core.util.wakeup.WakeUpDb");
            }
        }));

        // Second step with version 6. It only removes the two time keys from its entry and does
        // not delete the entry.
        runner.addStep(new MigrationStep(6, "Delete old wake up Time Provider fields", new Runnable() {
            public void run() {
                PrefsEntry entry = getRegistry(context, "com.nornera.android.core.util.time.TimeProvider");
                entry.remove(TIME_INTERVAL_KEY).remove(SYSTEM_CURRENT_TIME_KEY).save();
            }
        }));

        runner.addStep(new MigrationStep(7, "Delete User Profile", new Runnable() {
            public void run() {
                PreferenceStore store = PreferenceStore.getInstance(context);
                store.deleteEntry("com.nornera.UserProfile");
            }
        }));

        runner.addGuardedStep(new MigrationStep(7, "Delete jobs and alarms", new Runnable() {
            @Override
            public void run() {
                // Removes only the stored alarm map and the two job maps; the entries themselves
                // remain.
                PrefsEntry alarm = getRegistry(context, "com.nornera.android.core.schedulers.alarm.AlarmHelper");
                PrefsEntry job = getRegistry(context, "com.nornera.android.core.schedulers.jobscheduler.JobSchedulerHelper");
                alarm.remove(DB_ALARM_MAP_KEY).save();
                job.remove(JOBS_MAP_KEY).remove(AGELESS_JOBS_KEY).save();
            }
        }));

        runner.addGuardedStep(new MigrationStep(8, "Migrate opt out config", new Runnable() {
            @Override
            public void run() {
                RemoteConfigStore configStore = new RemoteConfigStore();
                // Null data or a null config leaves the store untouched.
                RemoteConfigData data = configStore.loadConfig();
                if(data != null && data.getConfig() != null){
                    try {
                        // Reads common.privacy.opt_out from the loaded config and saves a new
                        // config whose JSON is just {"opt_out": value}, with both long arguments
                        // set to 0.
                        boolean optOut = data.getConfig().getJSONObject(COMMON_KEY).getJSONObject(PRIVACY_KEY).getBoolean(OPT_OUT_KEY);

                        JSONObject object = new JSONObject();
                        object.put(OPT_OUT_KEY, optOut);

                        configStore.saveConfig(new RemoteConfigData(0L, 0L, object));

                    }catch (Throwable t){
                        // A missing path segment or a failed save clears the config entirely.
                        configStore.clearConfig();
                    }
                }
            }
        }));

        runner.addStep(new MigrationStep(9, "Delete old keys from databases and deprecated database (registration)", new Runnable() {

            @Override
            public void run() {
                // Removes one key from each of two entries, then deletes a third entry outright.
                PreferenceStore store = PreferenceStore.getInstance(context);

                store
                    .getEntry("com.nornera.android.common.core.usersession.data.local.UserSessionDb")
                    .remove(LAST_APP_OPEN_TIMESTAMP_KEY)
                    .save();

                store
                    .getEntry("com.alvotia.core.requirements.RequiredEventsDb")
                    .remove(HEALTH_EVENT_SENT_KEY)
                    .save();

                store
                    .deleteEntry("com.nornera.android.common.core.registration.RegistrationManagerRegistry");
            }
        }));

        runner.run();
    }

    /**
     * Single lookup point for named entries, exposed through getRegistry.
     */
    private static PrefsEntry openRegistry(Context context, String name) {
        return PreferenceStore.getInstance(context).getEntry(name);
    }
}
