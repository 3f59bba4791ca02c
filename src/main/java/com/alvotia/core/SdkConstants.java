package com.alvotia.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every value here is a compile-time constant, so Java inlines it into each class that reads it;
 * after changing one, recompile every user or they keep the old value.
 */
public class SdkConstants {
    /**
     * Callers checking names by prefix depend on the trailing dot: "com.nornera.x" matches,
     * while a name that merely starts with the same letters without the dot does not.
     */
    public static class PackagePrefixes {
        public static final String PACKAGE_PREFIX = "com.nornera.";
    }

    /**
     * The number is used as given; its meaning is not derivable here, so keep it unchanged.
     */
    public static class StorageIds {
        public static final int STORAGE_ID = 26351192;
    }

    /**
     * Each option key is its owning options name, then '#', then the field name. For example,
     * LOCATION_OPTIONS plus "#LOGS_ENABLED" gives LOCATION_LOGS_ENABLED.
     */
    public static class OptionsNames {
        public static final String LOCATION_OPTIONS = "com.nornera.android.location.InLocoOptions";
        public static final String LOCATION_TRACKING_ENABLED = "com.nornera.android.location.InLocoOptions#LOCATION_TRACKING_ENABLED";
        public static final String LOCATION_PRIVACY_CONSENT_REQUIRED = "com.nornera.android.location.InLocoOptions#REQUIRES_USER_PRIVACY_CONSENT";
        public static final String LOCATION_PRIVACY_CONSENT_GIVEN = "com.nornera.android.location.InLocoOptions#USER_PRIVACY_CONSENT_GIVEN";
        public static final String LOCATION_KEY = "com.nornera.android.location.InLocoOptions#LOCATION_KEY";
        public static final String LOCATION_LOGS_ENABLED = "com.nornera.android.location.InLocoOptions#LOGS_ENABLED";
        public static final String LOCATION_BACKGROUND_WAKEUP = "com.nornera.android.location.InLocoOptions#BACKGROUND_WAKEUP_ENABLED";
        public static final String LOCATION_SCREEN_TRACKING = "com.nornera.android.location.InLocoOptions#SCREEN_TRACKING_ENABLED";
        /**
         * These keys repeat the same field names under a separate owner, so a given setting is
         * tracked independently per owner.
         */
        public static final String ENGAGEMENT_OPTIONS = "com.nornera.android.engagement.InLocoEngagementOptions";
        public static final String ENGAGEMENT_PRIVACY_CONSENT_REQUIRED = "com.nornera.android.engagement.InLocoEngagementOptions#REQUIRES_USER_PRIVACY_CONSENT";
        public static final String ENGAGEMENT_PRIVACY_CONSENT_GIVEN = "com.nornera.android.engagement.InLocoEngagementOptions#USER_PRIVACY_CONSENT_GIVEN";
        public static final String ENGAGEMENT_LOGS_ENABLED = "com.nornera.android.engagement.InLocoEngagementOptions#LOGS_ENABLED";
        public static final String ENGAGEMENT_BACKGROUND_WAKEUP = "com.nornera.android.engagement.InLocoEngagementOptions#BACKGROUND_WAKEUP_ENABLED";
        public static final String ENGAGEMENT_LOCATION_TRACKING = "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_TRACKING_ENABLED";
        public static final String ENGAGEMENT_LOCATION_KEY = "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_KEY";
        public static final String ENGAGEMENT_SCREEN_TRACKING = "com.nornera.android.engagement.InLocoEngagementOptions#SCREEN_TRACKING_ENABLED";
        public static final String MEDIA_OPTIONS = "com.nornera.android.ads.NorneRaOptions";
        public static final String MEDIA_PRIVACY_CONSENT_REQUIRED = "com.nornera.android.ads.NorneRaOptions#REQUIRES_USER_PRIVACY_CONSENT";
        public static final String MEDIA_PRIVACY_CONSENT_GIVEN = "com.nornera.android.ads.NorneRaOptions#USER_PRIVACY_CONSENT_GIVEN";
        public static final String MEDIA_ADS_KEY = "com.nornera.android.ads.NorneRaOptions#ADS_KEY";
        public static final String MEDIA_LOGS_ENABLED = "com.nornera.android.ads.NorneRaOptions#LOGS_ENABLED";
        public static final String PRIVACY_PROVIDER = "com.nornera.android.core.privacy.SdkPrivacyProvider";
        public static final String PREFERENCES_PROVIDER = "com.nornera.android.core.data.local.SdkPreferencesProvider";
    }

    public static class SharedPreferencesNames {
        public static final String SHARED_PREFERENCES = "SDK_SHARED_PREFERENCES";
    }

    /**
     * Each state key is paired with a timestamp key, and the timestamp name is the state name with
     * "Timestamp" appended. Keep both in a pair when renaming either.
     */
    public static class LocationStateNames {
        public static final String LOCATION_STATE = "com.nornera.android.location.LocationStateInfo";
        public static final String LOCATION_STATE_TIMESTAMP = "com.nornera.android.location.LocationStateInfoTimestamp";
        public static final String WIFI_STATE = "com.nornera.android.location.WifiStateInfo";
        public static final String WIFI_STATE_TIMESTAMP = "com.nornera.android.location.WifiStateInfoTimestamp";
        public static final String SENSORS_STATE = "com.nornera.android.location.SensorsState";
    }

    public static class TimeProviderNames {
        public static final String TIME_PROVIDER = "com.nornera.android.core.util.time.TimeProvider";
    }

    public static class PeriodicRequestNames {
        /**
         * The trailing '$' is part of the value. Do not trim it, or names built from this string
         * stop matching.
         */
        public static final String PERIODIC_REQUEST_REGISTRY = "com.nornera.android.common.core.scheduling.PeriodicRequestRegistry$";
    }

    /**
     * RUNTIME_PERMISSIONS_SET, RUNTIME_PERMISSIONS and RUNTIME_PERMISSIONS_TIMESTAMP are three
     * distinct keys that share one stem. Do not merge them.
     */
    public static class RuntimePermissionNames {
        public static final String RUNTIME_PERMISSIONS_SET = "com.nornera.android.location.RuntimePermissionsSet";
        public static final String RUNTIME_PERMISSIONS = "com.nornera.android.location.RuntimePermissions";
        public static final String RUNTIME_PERMISSIONS_TIMESTAMP = "com.nornera.android.location.RuntimePermissionsTimestamp";
    }

    public static class LocationLifecycleNames {
        public static final String LOCATION_PERMISSION_REGISTRY = "com.nornera.android.common.location.lifecycle.LocationPermissionLifecycleRegistry";
    }

    public static class PrivacyNames {
        public static final String PRIVACY_EVENT_MANAGER = "com.nornera.android.common.core.PrivacyEventManager";
    }

    /**
     * Each key string is paired with the int code declared right after it. Change a key and its
     * code together, never one without the other.
     */
    public static class CommonConstants {
        public static final String COMMON_KEY_E = "com.nornera.android.common.IDC6GL1SJLA3YKSHRLLS";
        public static final int COMMON_CODE_E = 723806000;
        public static final String COMMON_KEY_F = "com.nornera.android.common.OJH6JZ4BW8PLVCMXLPFM";
        public static final int COMMON_CODE_F = 335115933;
        public static final String COMMON_KEY_G = "com.nornera.android.common.DNYNW94VYG9WGL12N8Z0";
        public static final int COMMON_CODE_G = 97031936;
        public static final String COMMON_KEY_H = "com.nornera.android.common.6NH0GJ7LDZ1OZ3QB7IBO";
        public static final int COMMON_CODE_H = 515665587;
        public static final String COMMON_KEY_I = "com.nornera.android.common.1WWDRBGQB1DXFRHOHO6C";
        public static final int COMMON_CODE_I = 342523560;
        public static final String COMMON_KEY_J = "com.nornera.android.common.FQUWPCT6JTFCEWBRS9M2";
        public static final int COMMON_CODE_J = 43381171;
    }

    /**
     * The same key/code pairing holds in this group.
     */
    public static class CommonExtraIds {
        public static final String COMMON_KEY_A = "com.nornera.android.common.ZB6QFY2T71HZ3D7XXHKA";
        public static final int COMMON_CODE_A = 3143458;
        public static final String COMMON_KEY_B = "com.nornera.android.common.8L74OZECJGZELMEXIVLN";
        public static final int COMMON_CODE_B = 7349223;
    }

    /**
     * The same key/code pairing holds in this group.
     */
    public static class CommonKeyNames {
        public static final String COMMON_KEY_C = "com.nornera.android.common.FSK79Q1TSH601LPQL58G";
        public static final int COMMON_CODE_C = 5478087;
        public static final String COMMON_KEY_D = "com.nornera.android.common.DZ2T7Y3LPPGQ1WVN49J5";
        public static final int COMMON_CODE_D = 2650888;
    }

    /**
     * The same key/code pairing holds here, though the codes are named CODE_K and CODE_L rather
     * than COMMON_CODE_*.
     */
    public static class CommonDataKeys {
        public static final String COMMON_KEY_K = "com.nornera.android.common.2GDQQWW6GVZMEZ8Y4TIQ";
        public static final int CODE_K = 5394888;
        public static final String COMMON_KEY_L = "com.nornera.android.common.DNEH518RGEHWPI0HL5RC";
        public static final int CODE_L = 2500337;
    }

    public static class EventsNames {
        public static final String COMMON_PERIODIC_EVENTS_MANAGER = "com.nornera.android.common.core.events.CommonPeriodicEventsManager";
    }

    public static class SchedulerExtraNames {
        /**
         * These extra names share a common stem so they do not collide with extras from other
         * senders in the same intent or bundle.
         */
        public static final String EXTRA_ORIGINAL_TIMESTAMP = "com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP";
        public static final String EXTRA_TRIGGER_TYPE = "com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE";
    }

    /**
     * STARTED_ACTION and STOPPED_ACTION are plain action names. The token constants beside them
     * are distinct values, and none may equal any other in this group.
     */
    public static class ServiceActionNames {
        public static final String SERVICE_TOKEN = "com.nornera.android.location.WOWU9PITIJ3GUZ4438X0";
        public static final String STARTED_ACTION = "com.nornera.android.location.service_started";
        public static final String STOPPED_ACTION = "com.nornera.android.location.service_stopped";
        public static final String SERVICE_TOKEN_B = "com.nornera.android.location.35P9UYOU7RMPTCR0VX7B";
        public static final String SERVICE_TOKEN_C = "com.nornera.android.0C8IAB1C6YVYJBPGX6HF";
    }

    public static class VisitsStorageNames {
        public static final String STORAGE_CLASS = "com.nornera.android.location.visits.VisitsStorage";
        public static final String DB_NAME = "InLocoVisitsStorageDB";
    }

    public static class ConfigClassNames {
        /**
         * Collections.singletonList is immutable, and any add, remove or set throws
         * UnsupportedOperationException.
         */
        public static final List<String> CRITICAL_ERROR_NAMES = Collections.singletonList("NorneRaCriticalError");
        public static final String WAKE_UP_DB = "com.nornera.android.core.util.wakeup.WakeUpDb";
        public static final String DEVICE_REGISTRY = "com.nornera.android.engagement.core.data.local.DeviceRegistry";
        public static final String USER_PROFILE = "com.nornera.UserProfile";
        public static final String LOCATION_SDK_CONFIG = "com.nornera.LocationSdkConfig";
        public static final String ENGAGE_SDK_CONFIG = "com.nornera.EngageSdkConfig";
        public static final String ADS_SDK_CONFIG = "com.nornera.AdsSdkConfig";
        public static final String COMMON_MIGRATION_MANAGER = "com.nornera.android.common.core.migration.CommonMigrationManager";
        public static final String USER_REGISTRY = "com.nornera.android.common.core.user.UserRegistry";
        public static final String REGISTRATION_MANAGER_REGISTRY = "com.nornera.android.common.core.registration.RegistrationManagerRegistry";
        public static final String CYCLIC_RELOADER = "com.nornera.android.core.config.CyclicReloader";
        public static final String REMOTE_CONFIG_FETCHER_REGISTRY = "com.nornera.android.common.core.remoteconfig.fetcher.RemoteConfigFetcherRegistry";
    }

    public static class LogNames {
        public static final String CRITICAL_EVENTS_LOGS = "NorneRaCriticalEventsLogs";
        public static final String CRITICAL_EVENTS_DB = "NorneRaCriticalEventsDB";
        public static final String ERROR_NOTIFIER_LOGS = "InLocoErrorNotifierLogs";
        public static final String ERROR_NOTIFIER_DB = "InLocoErrorNotifierDB";
        public static final String ANALYTICS_LOGS = "NorneRaAnalyticsLogs";
        /**
         * This alias holds exactly the same string as ANALYTICS_LOGS, so both names always refer
         * to one log.
         */
        public static final String ANALYTICS_LOGS_ALIAS = ANALYTICS_LOGS;
    }

    public static class PackageNames {
        public static final String PACKAGE_NAME = "com.nornera.android";
    }

    public static class AlarmNames {
        public static final String ALARM_HELPER = "com.nornera.android.core.schedulers.alarm.AlarmHelper";
    }

    public static class AlarmEvents {
        public static final String ALARM_TRIGGERED_EVENT = "com.nornera.android.core.AlarmTriggeredEvent";
        /**
         * ALARM_CODE is a small int, separate from the large scheduler and request codes below.
         * Keep all of these codes distinct so they do not clash.
         */
        public static final int ALARM_CODE = 99;
    }

    public static class ReceiverNames {
        public static final String LOCATION_BROADCAST_RECEIVER = "com.nornera.android.location.receiver.LocationBroadcastReceiver";
    }

    public static class RemoteConfigNames {
        public static final String REMOTE_CONFIG_STORAGE = "com.nornera.android.common.config.remote.RemoteConfigStorage";
    }

    public static class ActivityNames {
        public static final String ACTIVITY_TRANSITIONS_DB = "com.nornera.android.location.activityRecognition.ActivityTransitionsDb";
    }

    public static class SchedulerCodes {
        /**
         * SCHEDULER_CODE and PERIODIC_CODE differ only in their last digits (...823 and ...845).
         * Keep them distinct.
         */
        public static final int SCHEDULER_CODE = 823745823;
    }

    public static class ServiceUrls {
        public static final String SERVICE_URL_1 = "https://service1.api.example";
        public static final String SERVICE_URL_2 = "https://service2.api.example";
        public static final String SERVICE_URL_3 = "https://service3.api.example";
        /**
         * The version segment is already part of this base, so appending NOTIFY_BULK_PATH gives
         * ".../v5/notify/bulk".
         */
        public static final String SERVICE_URL_4_V5 = "https://service4.api.example/v5";
        public static final String SERVICE_URL_5_V3 = "https://service5.api.example/v3";

        public static final String NOTIFY_PATH = "/notify";
        public static final String NOTIFY_BULK_PATH = "/notify/bulk";
    }

    public static class KeyNames {
        public static final String KEY = "7OLmdmz8vjKtQQKjEuy0";
    }

    public static class MiscCodes {
        public static final int LOCATION_CODE = 465626;
    }

    public static class ResourceKeyNames {
        public static final String KEY_A = "com.nornera.android.R5QZEM0C1IBORY9IJJVG";
        public static final String KEY_B = "com.nornera.android.NMBCO7ZCAZ8N7NFA0B9D";
        public static final String KEY_C = "com.nornera.android.OA2HSMW8HPZXK5Q6RNIW";
        public static final String KEY_D = "com.nornera.android.5RN8XU5GXB0Z0JTAMPL6";
        public static final String LOCATION_KEY_E = "com.nornera.android.location.MSY0AJP77I4S62CTELCR";
        public static final String KEY_F = "com.nornera.android.YX7U1M9MF8KLAKRJMY7A";
        public static final String KEY_G = "com.nornera.android.TZFJN0TP8SSVZ739B3I5";
        public static final String KEY_H = "com.nornera.android.1GVJUGFYNW7C06YPZEXT";
    }

    public static class JobSchedulerNames {
        public static final String JOB_SCHEDULER_HELPER = "com.nornera.android.core.schedulers.jobscheduler.JobSchedulerHelper";
    }

    public static class JobExtraNames {
        public static final String EXTRA_JOB_ACTION = "com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_ACTION";
        public static final String EXTRA_JOB_BUNDLE = "com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE";
        public static final String EXTRA_JOB_DESCRIPTION = "com.nornera.android.core.schedules.jobscheduler.EXTRA_JOB_DESCRIPTION";
    }

    public static class LimitedModeNames {
        public static final String LIMITED_MODE_MANAGER = "com.nornera.android.location.privacy.LimitedModeManager";
    }

    public static class DatabaseNames {
        /**
         * Arrays.asList returns a fixed-size list: set works, but add and remove throw
         * UnsupportedOperationException.
         */
        public static final List<String> LOG_TABLE_NAMES = Arrays.asList(
                "NorneRaLocationCriticalErrorLogs",
                "nornera_bxxuif",
                "NorneRaLocationAnalyticsLogs"
        );
        public static final String GEOFENCING_CONFIG = "com.nornera.android.location.geofencing.GeofencingConfig";
        public static final String GEOFENCING_MANAGER = "com.nornera.android.location.geofencing.GeofencingManager";
        public static final String VISITS_PREFERENCES = "com.nornera.android.location.visits.preferences";
        public static final String GEOFENCING_CODE = "com.nornera.android.location.VYPMR7UMDYXOIDEUDJT3";
        public static final String VISITS_MODE_DB = "com.nornera.android.location.visits.VisitsModeDb";
        public static final String LOCATION_MIGRATION_MANAGER = "com.nornera.android.location.core.migration.LocationMigrationManager";
        public static final String POV_DB = "com.nornera.android.common.core.pov.PovDb";
        public static final String HEALTH_DB = "com.nornera.android.location.health.HealthDb";
    }

    public static class StorageKeyNames {
        /**
         * These table names are used verbatim in storage, so renaming one means the existing table
         * under the old name is no longer found.
         */
        public static final String GEOFENCES_TABLE = "inloco_geofences";
        public static final String BYYUIF_TABLE = "nornera_byyuif";
    }

    public static class CodeIds {
        public static final int REGISTRY_CODE = 813474580;
    }

    public static class StandbyBucketRegistryNames {
        public static final String STANDBY_BUCKET_REGISTRY = "com.nornera.android.location.usagestats.StandbyBucketRegistry";
    }

    public static class SecurityNames {
        public static final String IRREGULARITY_BITMAP_DB = "com.nornera.android.common.core.security.IrregularityBitmapDb";
    }

    public static class UserSessionNames {
        public static final String USER_SESSION_DB = "com.nornera.android.common.core.usersession.data.local.UserSessionDb";
    }

    public static class RequestIds {
        /**
         * The value must stay distinct from SCHEDULER_CODE so the two requests remain separate.
         */
        public static final int PERIODIC_CODE = 823745845;
    }

    public static class PropertiesNames {
        public static final String PROPERTIES_REGISTRY = "com.nornera.android.common.core.registration.properties.PropertiesRegistry";
    }
}
