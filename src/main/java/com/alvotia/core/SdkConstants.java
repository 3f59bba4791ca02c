/*
 * Groups the program's fixed names, keys, codes and endpoint parts into nested static classes and
 * interfaces, so callers refer to a value as SdkConstants.Group.NAME. Nothing here runs logic or
 * holds changing state, and the only values built at class initialization are the two List fields.
 * Every other field is a String or int compile-time constant that javac copies into each class
 * referring to it. Changing a value therefore takes effect only in classes recompiled against the
 * new one, and data saved or exchanged under an old string stops matching.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and its nested classes
 * and interfaces share nothing with each other at runtime.
 */
public class SdkConstants {
    /**
     * Callers checking names by prefix depend on the trailing dot: "com.nornera.x" matches,
     * while a name that merely starts with the same letters without the dot does not.
     */
    public static class PackagePrefixes {
        /**
         * PackageNames.PACKAGE_NAME begins with this prefix, so a prefix check on that value
         * accepts it.
         */
        public static final String PACKAGE_PREFIX = "com.nornera.";
    }

    public static class StorageIds {
        /**
         * Like every int in this class, this is a plain value that nothing here checks for clashes
         * with the others, so a new int constant must be compared by hand with the existing ones.
         */
        public static final int STORAGE_ID = 26351192;
    }

    /**
     * Most names here join an options class name and a field name with '#'. For example, the part
     * before '#' in LOCATION_TRACKING_ENABLED equals LOCATION_OPTIONS, and the ENGAGEMENT_ and
     * MEDIA_ entries work the same way with their own options names. Splitting any of them at '#'
     * gives the owning options name; PRIVACY_PROVIDER and PREFERENCES_PROVIDER contain no '#' and
     * do not follow this form.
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
         * The engagement group uses the same seven field names after '#' as the location group,
         * and only the part before '#' differs, so the two sets of keys never collide.
         */
        public static final String ENGAGEMENT_OPTIONS = "com.nornera.android.engagement.InLocoEngagementOptions";
        public static final String ENGAGEMENT_PRIVACY_CONSENT_REQUIRED = "com.nornera.android.engagement.InLocoEngagementOptions#REQUIRES_USER_PRIVACY_CONSENT";
        public static final String ENGAGEMENT_PRIVACY_CONSENT_GIVEN = "com.nornera.android.engagement.InLocoEngagementOptions#USER_PRIVACY_CONSENT_GIVEN";
        public static final String ENGAGEMENT_LOGS_ENABLED = "com.nornera.android.engagement.InLocoEngagementOptions#LOGS_ENABLED";
        public static final String ENGAGEMENT_BACKGROUND_WAKEUP = "com.nornera.android.engagement.InLocoEngagementOptions#BACKGROUND_WAKEUP_ENABLED";
        public static final String ENGAGEMENT_LOCATION_TRACKING = "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_TRACKING_ENABLED";
        public static final String ENGAGEMENT_LOCATION_KEY = "com.nornera.android.engagement.InLocoEngagementOptions#LOCATION_KEY";
        public static final String ENGAGEMENT_SCREEN_TRACKING = "com.nornera.android.engagement.InLocoEngagementOptions#SCREEN_TRACKING_ENABLED";
        /**
         * The media group has four entries: the two consent fields, the logs field, and an ADS_KEY
         * field that neither other group declares.
         */
        public static final String MEDIA_OPTIONS = "com.nornera.android.ads.NorneRaOptions";
        public static final String MEDIA_PRIVACY_CONSENT_REQUIRED = "com.nornera.android.ads.NorneRaOptions#REQUIRES_USER_PRIVACY_CONSENT";
        public static final String MEDIA_PRIVACY_CONSENT_GIVEN = "com.nornera.android.ads.NorneRaOptions#USER_PRIVACY_CONSENT_GIVEN";
        public static final String MEDIA_ADS_KEY = "com.nornera.android.ads.NorneRaOptions#ADS_KEY";
        public static final String MEDIA_LOGS_ENABLED = "com.nornera.android.ads.NorneRaOptions#LOGS_ENABLED";
        public static final String PRIVACY_PROVIDER = "com.nornera.android.core.privacy.SdkPrivacyProvider";
        public static final String PREFERENCES_PROVIDER = "com.nornera.android.core.data.local.SdkPreferencesProvider";
    }

    public static class SharedPreferencesNames {
        /**
         * A single fixed name; anything saved under it is found again only while the string stays
         * exactly this.
         */
        public static final String SHARED_PREFERENCES = "SDK_SHARED_PREFERENCES";
    }

    /**
     * Each of the first two states is paired with a name formed by appending "Timestamp" to it;
     * for example, WIFI_STATE plus "Timestamp" gives WIFI_STATE_TIMESTAMP. SENSORS_STATE has no
     * such partner.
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
         * Ends in a literal '$', so any name formed by appending to this value keeps the '$'
         * directly before the appended text.
         */
        public static final String PERIODIC_REQUEST_REGISTRY = "com.nornera.android.common.core.scheduling.PeriodicRequestRegistry$";
    }

    /**
     * RUNTIME_PERMISSIONS_TIMESTAMP is RUNTIME_PERMISSIONS with "Timestamp" appended, the same
     * pattern as in LocationStateNames.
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
     * Each String here is declared next to an int sharing its letter (COMMON_KEY_E with
     * COMMON_CODE_E, and so on). That pairing exists only in the naming, since nothing in this
     * class ties a key to its code at runtime.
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
     * Uses the same letter pairing of key and code as CommonConstants, here for A and B.
     */
    public static class CommonExtraIds {
        public static final String COMMON_KEY_A = "com.nornera.android.common.ZB6QFY2T71HZ3D7XXHKA";
        public static final int COMMON_CODE_A = 3143458;
        public static final String COMMON_KEY_B = "com.nornera.android.common.8L74OZECJGZELMEXIVLN";
        public static final int COMMON_CODE_B = 7349223;
    }

    /**
     * Continues the lettered key and code pairs with C and D.
     */
    public static class CommonKeyNames {
        public static final String COMMON_KEY_C = "com.nornera.android.common.FSK79Q1TSH601LPQL58G";
        public static final int COMMON_CODE_C = 5478087;
        public static final String COMMON_KEY_D = "com.nornera.android.common.DZ2T7Y3LPPGQ1WVN49J5";
        public static final int COMMON_CODE_D = 2650888;
    }

    /**
     * Continues the pairs with K and L, though these ints are named CODE_K and CODE_L without the
     * COMMON_ prefix.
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
        public static final String EXTRA_ORIGINAL_TIMESTAMP = "com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP";
        public static final String EXTRA_TRIGGER_TYPE = "com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE";
    }

    public static class ServiceActionNames {
        /**
         * SERVICE_TOKEN, SERVICE_TOKEN_B and SERVICE_TOKEN_C are opaque strings matched exactly;
         * SERVICE_TOKEN_C lacks the location segment the other two carry.
         */
        public static final String SERVICE_TOKEN = "com.nornera.android.location.WOWU9PITIJ3GUZ4438X0";
        /**
         * STARTED_ACTION and STOPPED_ACTION differ only in their last word, so an exact comparison
         * tells them apart, while a match on their shared start would accept both.
         */
        public static final String STARTED_ACTION = "com.nornera.android.location.service_started";
        public static final String STOPPED_ACTION = "com.nornera.android.location.service_stopped";
        public static final String SERVICE_TOKEN_B = "com.nornera.android.location.35P9UYOU7RMPTCR0VX7B";
        public static final String SERVICE_TOKEN_C = "com.nornera.android.0C8IAB1C6YVYJBPGX6HF";
    }

    public static class VisitsStorageNames {
        /**
         * The DB name is not derived from STORAGE_CLASS, so renaming one leaves the other
         * unchanged.
         */
        public static final String STORAGE_CLASS = "com.nornera.android.location.visits.VisitsStorage";
        public static final String DB_NAME = "InLocoVisitsStorageDB";
    }

    public static class ConfigClassNames {
        /**
         * Collections.singletonList gives an immutable list of exactly one name; add, remove or
         * set on it throws UnsupportedOperationException.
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
        /**
         * Names come in pairs of a logs name and a DB name sharing a stem, such as
         * CRITICAL_EVENTS_LOGS with CRITICAL_EVENTS_DB; the analytics name has no DB partner here.
         */
        public static final String CRITICAL_EVENTS_LOGS = "NorneRaCriticalEventsLogs";
        public static final String CRITICAL_EVENTS_DB = "NorneRaCriticalEventsDB";
        public static final String ERROR_NOTIFIER_LOGS = "InLocoErrorNotifierLogs";
        public static final String ERROR_NOTIFIER_DB = "InLocoErrorNotifierDB";
        public static final String ANALYTICS_LOGS = "NorneRaAnalyticsLogs";
        /**
         * Refers to ANALYTICS_LOGS, so both hold the same string and, being constants, compare
         * equal even with ==. Changing ANALYTICS_LOGS changes this alias too.
         */
        public static final String ANALYTICS_LOGS_ALIAS = ANALYTICS_LOGS;
    }

    public static class PackageNames {
        /**
         * Written without a trailing dot, unlike PACKAGE_PREFIX; the prefix check still matches
         * because the prefix's dot falls before this value's final segment.
         */
        public static final String PACKAGE_NAME = "com.nornera.android";
    }

    public static class AlarmNames {
        public static final String ALARM_HELPER = "com.nornera.android.core.schedulers.alarm.AlarmHelper";
    }

    public static class AlarmEvents {
        public static final String ALARM_TRIGGERED_EVENT = "com.nornera.android.core.AlarmTriggeredEvent";
        /**
         * Fixed in source like the other ints here; nothing ties it to ALARM_TRIGGERED_EVENT
         * beyond sharing this class.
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
         * Differs from RequestIds.PERIODIC_CODE only in its last two digits (823745823 versus
         * 823745845), so the two are easy to mix up when read, though they remain distinct values.
         */
        public static final int SCHEDULER_CODE = 823745823;
    }

    public static class ServiceUrls {
        /**
         * The base addresses carry no trailing slash and the paths below start with one, so a base
         * followed by NOTIFY_PATH or NOTIFY_BULK_PATH has exactly one slash at the join. The last
         * two bases end in a version segment, which then sits before the path.
         */
        public static final String SERVICE_URL_1 = "https://service1.api.example";
        public static final String SERVICE_URL_2 = "https://service2.api.example";
        public static final String SERVICE_URL_3 = "https://service3.api.example";
        public static final String SERVICE_URL_4_V5 = "https://service4.api.example/v5";
        public static final String SERVICE_URL_5_V3 = "https://service5.api.example/v3";

        public static final String NOTIFY_PATH = "/notify";
        /**
         * NOTIFY_BULK_PATH begins with NOTIFY_PATH, so routing by prefix would treat bulk requests
         * as plain notify ones, while exact comparison keeps them apart.
         */
        public static final String NOTIFY_BULK_PATH = "/notify/bulk";
    }

    public static class KeyNames {
        public static final String KEY = "7OLmdmz8vjKtQQKjEuy0";
    }

    public static class MiscCodes {
        public static final int LOCATION_CODE = 465626;
    }

    public static class ResourceKeyNames {
        /**
         * Eight opaque names share one package-style prefix, and only LOCATION_KEY_E carries an
         * extra location segment; each is used as an exact string.
         */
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
        /**
         * Each of the three extras must be written and read with the identical string, because a
         * single differing character makes it a different key.
         */
        public static final String EXTRA_JOB_ACTION = "com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_ACTION";
        public static final String EXTRA_JOB_BUNDLE = "com.nornera.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE";
        public static final String EXTRA_JOB_DESCRIPTION = "com.nornera.android.core.schedules.jobscheduler.EXTRA_JOB_DESCRIPTION";
    }

    public static class LimitedModeNames {
        public static final String LIMITED_MODE_MANAGER = "com.nornera.android.location.privacy.LimitedModeManager";
    }

    public static class DatabaseNames {
        /**
         * Arrays.asList returns a fixed-size list in the order written: add and remove throw
         * UnsupportedOperationException, while set replaces an element in place in this shared
         * list.
         */
        public static final List<String> LOG_TABLE_NAMES = Arrays.asList(
                "NorneRaLocationCriticalErrorLogs",
                "nornera_bxxuif",
                "NorneRaLocationAnalyticsLogs"
        );
        /**
         * Mixes class-style names with VISITS_PREFERENCES, a lowercase dotted name, and
         * GEOFENCING_CODE, an opaque one; all are compared as plain strings.
         */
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
         * Table names are in lowercase with underscores, unlike the dotted class-style names
         * elsewhere in this class.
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
        public static final int PERIODIC_CODE = 823745845;
    }

    public static class PropertiesNames {
        public static final String PROPERTIES_REGISTRY = "com.nornera.android.common.core.registration.properties.PropertiesRegistry";
    }

    /**
     * Interface constants are implicitly public, static and final, so this group and every
     * interface below need no modifiers; the four strings here are distinct.
     */
    public interface FeatureFlagKeys {
        String ENABLED = "enabled";
        String LOCALLY_DISABLED_BY_DEFAULT = "locally_disabled_by_default";
        String LOCALLY_DISABLED_AT_RUNTIME = "locally_disabled_at_runtime";
        String REMOTELY_DISABLED = "remotely_disabled";
    }

    /**
     * UNKNOWN here has the same value as UNKNOWN in ConnectionStates, AlarmTypes, ActivityKeys,
     * ActivityRecognitionKeys and ChannelWidths, so a bare "unknown" string cannot show which set
     * it came from.
     */
    public interface IndoorOutdoorStates {
        String UNKNOWN = "unknown";
        String INDOOR = "indoor";
        String OUTDOOR = "outdoor";
    }

    public interface MinMaxKeys {
        String MIN = "min";
        String MAX = "max";
    }

    public interface LocalizationKeys {
        String LOCALIZATION_ID = "localization_id";
    }

    public interface WifiStateKeys {
        String WIFI_AVAILABLE = "wifi_available";
        String WIFI_ENABLED = "wifi_enabled";
        String WIFI_BACKGROUND_SCAN_ENABLED = "wifi_background_scan_enabled";
    }
    /**
     * ID is the bare string "id", equal to SendingStatusKeys.ID and EventMetadataKeys.ID.
     */
    public interface ScanKeys {
        String WIFI_SCAN = "wifi_scan";
        String GPS_SCAN = "gps_scan";
        String MOBILE_NETWORK_SCAN = "mobile_network_scan";
        String BT_SCAN = "bt_scan";
        String ENVIRONMENT_SCAN = "environment_scan";
        String ACTIVITY_SCAN = "activity_scan";
        String ELAPSED_TS = "elapsed_ts";
        String FP_TS = "fp_ts";
        String ID = "id";
    }

    public interface RegionKeys {
        String REGION_RADIUS = "region_radius";
        String REGION_LATITUDE = "region_latitude";
        String REGION_LONGITUDE = "region_longitude";
        String REGION_IDENTIFIER = "region_identifier";
        String REGION_TRIGGERING_DELAY = "region_triggering_delay";
    }

    public interface VisitKeys {
        String VISITS = "visits";
    }

    /**
     * LAT and LNG are the same strings as LocationKeys.LAT and LocationKeys.LNG, while
     * LatLngAccuracyKeys spells them out as latitude and longitude, so code reading one form will
     * not find the other.
     */
    public interface GpsFixKeys {
        String GPS_FIX = "gps_fix";
        String LAT = "lat";
        String LNG = "lng";
        /**
         * GPS_ACC and GPS_TS keep a gps_ prefix while ALTITUDE, BEARING and SPEED do not.
         * VERTICAL_ACC, BEARING_ACC and SPEED_ACC are spelled differently from the accuracy keys
         * in LocationKeys, so the two groups' keys are not interchangeable.
         */
        String GPS_ACC = "gps_acc";
        String GPS_TS = "gps_ts";
        String ADDRESS = "address";
        String ALTITUDE = "altitude";
        String BEARING = "bearing";
        String SPEED = "speed";
        String VERTICAL_ACC = "vertical_acc";
        String BEARING_ACC = "bearing_acc";
        String SPEED_ACC = "speed_acc";
        String MOCK_LOCATION = "mock_location";
        String PROVIDER = "provider";
        String PRECISE_LOCATION = "precise_location";
    }

    /**
     * Holds the same ten key strings as WifiApKeys in a slightly different order; since the values
     * are equal, either interface's constant matches data written with the other.
     */
    public interface WifiScanKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
        String LEVEL = "level";
        String FREQUENCY = "frequency";
        String AP_TS = "ap_ts";
        String VENUE_NAME = "venue_name";
        String CON = "con";
        String AUTH = "auth";
        String CHANNEL_WIDTH = "channel_width";
        String WIFI_RTT_RESPONDER = "wifi_rtt_responder";
    }

    /**
     * This and the next three groups share one shape: two measurement keys and one key ending in
     * _score, such as GPS_DISTANCE and GPS_AVG_ACCURACY with GPS_SCORE.
     */
    public interface ActivityScoreKeys {
        String ACTIVITY_TYPE = "activity_type";
        String ACTIVITY_CONFIDENCE = "activity_confidence";
        String ACTIVITY_SCORE = "activity_score";
    }

    public interface NetworkScoreKeys {
        String NETWORK_SIMILARITY = "network_similarity";
        String NETWORK_SCAN_SIZE = "network_scan_size";
        String NETWORK_SCORE = "network_score";
    }

    public interface GpsScoreKeys {
        String GPS_DISTANCE = "gps_distance";
        String GPS_AVG_ACCURACY = "gps_avg_accuracy";
        String GPS_SCORE = "gps_score";
    }

    public interface WifiScoreKeys {
        String WIFI_CONNECTED = "wifi_connected";
        String WIFI_SIMILARITY = "wifi_similarity";
        String WIFI_SCORE = "wifi_score";
    }

    /**
     * STATE and ENVIRONMENT_STATE are different keys, and the latter equals
     * EnvironmentKeys.ENVIRONMENT_STATE. The four matcher metadata keys share their first word
     * with the four score groups above.
     */
    public interface EnvironmentMatcherKeys {
        String STATE = "state";
        String CONFIDENCE = "confidence";
        String ENVIRONMENT_STATE = "environment_state";
        String WIFI_MATCHER_METADATA = "wifi_matcher_metadata";
        String GPS_MATCHER_METADATA = "gps_matcher_metadata";
        String NETWORK_MATCHER_METADATA = "network_matcher_metadata";
        String ACTIVITY_MATCHER_METADATA = "activity_matcher_metadata";
    }

    public interface WifiApKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
        String LEVEL = "level";
        String FREQUENCY = "frequency";
        String AP_TS = "ap_ts";
        String CON = "con";
        String AUTH = "auth";
        String VENUE_NAME = "venue_name";
        String CHANNEL_WIDTH = "channel_width";
        String WIFI_RTT_RESPONDER = "wifi_rtt_responder";

        /**
         * Nested in an interface, this interface is implicitly public and static. Widths are
         * written as a number followed by _mhz, with a combined 80_mhz_plus_80_mhz case alongside
         * unknown.
         */
        interface ChannelWidths {
            String UNKNOWN = "unknown";
            String WIDTH_20_MHZ = "20_mhz";
            String WIDTH_40_MHZ = "40_mhz";
            String WIDTH_80_MHZ = "80_mhz";
            String WIDTH_160_MHZ = "160_mhz";
            String WIDTH_80_MHZ_PLUS_80_MHZ = "80_mhz_plus_80_mhz";
        }
    }

    /**
     * FIVE_GHZ_BAND_SUPPORTED equals ConnectedInfoKeys.FIVE_GHZ_BAND_SUPPORTED, and TS is the same
     * "ts" used by several other groups.
     */
    public interface WifiBandKeys {
        String AP_MEASURES = "ap_measures";
        String TS = "ts";
        String FIVE_GHZ_BAND_SUPPORTED = "five_ghz_band_supported";
    }

    /**
     * TIME_ZONE, EVENT_TS, TRIGGER_REASON, APP_STATE, COLLECTION_INTERVAL, CON and MOB_CON_TYPE
     * hold the same strings as their namesakes in VisitEventKeys.
     */
    public interface BluetoothEventKeys {
        String TIME_ZONE = "time_zone";
        String EVENT_TS = "event_ts";
        String MAC_ADDRESS = "mac_address";
        String RSSI = "rssi";
        String NAME = "name";
        String UUID = "uuid";
        String MAJOR = "major";
        String MINOR = "minor";
        String BT_RESULTS = "bt_results";
        String BT_TS = "bt_ts";
        String EVENT_ID = "event_id";
        String METADATA = "metadata";
        String SDK_EVENT_TYPE = "sdk_event_type";
        String FINGERPRINT = "fingerprint";
        String TRIGGER_REASON = "trigger_reason";
        String APP_STATE = "app_state";
        String COLLECTION_INTERVAL = "collection_interval";
        String CON = "con";
        String MOB_CON_TYPE = "mob_con_type";
    }

    /**
     * These levels are lowercase, while ConfidenceLevelNames holds the same words in uppercase, so
     * String.equals treats "low" and "LOW" as different.
     */
    public interface ConfidenceLevels {
        String LOW = "low";
        String MEDIUM = "medium";
        String HIGH = "high";
    }

    public interface BssidSsidKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
    }

    /**
     * IB is the literal string "ib", the same value as AppEventKeys.IB.
     */
    public interface VisitEventKeys {
        String FINGERPRINT_ID = "fingerprint_id";
        String TIME_ZONE = "time_zone";
        String EVENT_TS = "event_ts";
        String EVENT_TYPE = "event_type";
        String VISIT_ID = "visit_id";
        String VISIT_METADATA = "visit_metadata";
        String IB = "ib";
        String TRIGGER_REASON = "trigger_reason";
        String APP_STATE = "app_state";
        String COLLECTION_INTERVAL = "collection_interval";
        String CON = "con";
        String MOB_CON_TYPE = "mob_con_type";
    }

    public interface EventBucketKeys {
        String EVENTS = "events";
        String CURRENT_EVENTS = "current_events";
        String LOCALIZATIONS = "localizations";
    }

    public interface ActivityTransitionKeys {
        String ACTIVITY_TYPE = "activity_type";
        String TRANSITION_TYPE = "transition_type";
    }

    /**
     * Nine distinct strings; ACTIVITY_TRANSITION has the same value as
     * WakeUpKeys.ACTIVITY_TRANSITION.
     */
    public interface AlarmTypes {
        String UNKNOWN = "unknown";
        String ALARM = "alarm";
        String GEOFENCE = "geofence";
        String RECOVERY_ALARM = "recovery_alarm";
        String BOOT_COMPLETED = "boot_completed";
        String PROXIMITY_ALERT = "proximity_alert";
        String ACTIVITY_TRANSITION = "activity_transition";
        String PREDICTOR = "predictor";
        String MEANINGFUL_TIME = "meaningful_time";
    }

    /**
     * Includes ACTIVITY_CONFIDENCE, ACTIVITY_TS and TILTING, which ActivityKeys lacks, while
     * ActivityKeys adds TRANSITION_TYPE, TRANSITION_ENTER and TRANSITION_EXIT. Names present in
     * both, such as STILL or WALKING, hold equal strings.
     */
    public interface ActivityRecognitionKeys {
        String ACTIVITY_TYPE = "activity_type";
        String ACTIVITY_CONFIDENCE = "activity_confidence";
        String ACTIVITY_TS = "activity_ts";
        String IN_VEHICLE = "in_vehicle";
        String ON_BICYCLE = "on_bicycle";
        String ON_FOOT = "on_foot";
        String STILL = "still";
        String UNKNOWN = "unknown";
        String TILTING = "tilting";
        String WALKING = "walking";
        String RUNNING = "running";
    }

    public interface ActivityKeys {
        String ACTIVITY_TYPE = "activity_type";
        String TRANSITION_TYPE = "transition_type";
        String IN_VEHICLE = "in_vehicle";
        String ON_BICYCLE = "on_bicycle";
        String ON_FOOT = "on_foot";
        String STILL = "still";
        String UNKNOWN = "unknown";
        String WALKING = "walking";
        String RUNNING = "running";
        String TRANSITION_ENTER = "transition_enter";
        String TRANSITION_EXIT = "transition_exit";
    }

    /**
     * COUNTRY_NAME, COUNTRY and GEO_COUNTRY_ISO are three separate keys, as are ADDRESS_LOCALE and
     * LOCALE, so each must be read under its own string.
     */
    public interface GeocodeKeys {
        String COUNTRY_NAME = "country_name";
        String COUNTRY = "country";
        String GEO_COUNTRY_ISO = "geo_country_iso";
        String ADMIN_AREA = "admin_area";
        String SUB_ADMIN_AREA = "sub_admin_area";
        String LOCALITY = "locality";
        String SUB_LOCALITY = "sub_locality";
        String THOROUGHFARE = "thoroughfare";
        String SUB_THOROUGHFARE = "sub_thoroughfare";
        String POSTAL_CODE = "postal_code";
        String ADDRESS_LOCALE = "address_locale";
        String LOCALE = "locale";
    }

    public interface WifiApInfoKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
        String LEVEL = "level";
        String FREQUENCY = "frequency";
        String LINK_SPEED = "link_speed";
    }

    /**
     * SSID and LINK_SPEED hold the same strings as WifiApInfoKeys.SSID and
     * WifiApInfoKeys.LINK_SPEED.
     */
    public interface ConnectionInfoKeys {
        String CONNECTION_TYPE = "connection_type";
        String CONNECTION_STATE = "connection_state";
        String SSID = "ssid";
        String SUBTYPE = "subtype";
        String NETWORK_OPERATOR_LIST = "network_operator_list";
        String LINK_SPEED = "link_speed";
    }

    /**
     * The absence of a connection has its own string, NO_CONNECTION, rather than an empty or null
     * value.
     */
    public interface ConnectionTypes {
        String NO_CONNECTION = "no_connection";
        String WIFI = "wifi";
        String MOBILE = "mobile";
        String BLUETOOTH = "bluetooth";
    }

    public interface ConnectionStates {
        String UNKNOWN = "unknown";
        String CONNECTED = "connected";
        String DISCONNECTED = "disconnected";
    }

    public interface BufferKeys {
        String PREVIOUS_BUFFER_SIZE = "previous_buffer_size";
    }

    public interface AddressRssiKeys {
        String ADDRESS = "address";
        String RSSI = "rssi";
    }

    public interface ScanResultKeys {
        String SCAN_RESULTS = "scan_results";
    }

    public interface LatLngAccuracyKeys {
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ACCURACY = "accuracy";
    }

    /**
     * Mixes prefixed keys such as LOCATION_LATITUDE with the short LAT, LNG and TS, and the three
     * accuracy keys carry no location_ prefix; each is a distinct string.
     */
    public interface LocationKeys {
        String LOCATION_ACCURACY = "location_accuracy";
        String LOCATION_LATITUDE = "location_latitude";
        String LOCATION_LONGITUDE = "location_longitude";
        String LOCATION_PROVIDER = "location_provider";
        String LAT = "lat";
        String LNG = "lng";
        String TS = "ts";
        String LOCATION_ALTITUDE = "location_altitude";
        String LOCATION_BEARING = "location_bearing";
        String LOCATION_SPEED = "location_speed";
        String ALTITUDE_ACCURACY = "altitude_accuracy";
        String BEARING_ACCURACY = "bearing_accuracy";
        String SPEED_ACCURACY = "speed_accuracy";
    }

    public interface EnvironmentKeys {
        String ENVIRONMENT_STATE = "environment_state";
        String TIMESTAMP = "timestamp";
    }

    public interface LocationPermissions {
        /**
         * These equal the Android platform's manifest permission names, so they must stay exactly
         * as written to compare equal to the platform's strings.
         */
        String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
        String COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    }

    /**
     * Nine lifecycle strings, where LEGACY_REGISTRATION_TIME_ELAPSED ends with TIME_ELAPSED's
     * value, so an endsWith check would match both and only exact comparison separates them.
     */
    public interface LifecycleEventNames {
        String USER_PROPERTY_CHANGED = "user_property_changed";
        String APP_OPEN = "app_open";
        String FIRST_RUN = "first_run";
        String IRREGULARITY_BITMAP_CHANGED = "irregularity_bitmap_changed";
        String LOCATION_PERMISSION_CHANGED = "location_permission_changed";
        String POV_EVENT_SENT = "pov_event_sent";
        String TIME_ELAPSED = "time_elapsed";
        String LEGACY_REGISTRATION_TIME_ELAPSED = "legacy_registration_time_elapsed";
        String DATA_CHANGED = "data_changed";
    }

    public interface ProviderStateKeys {
        String GPS_PROVIDER_ENABLED = "gps_provider_enabled";
        String NETWORK_PROVIDER_ENABLED = "network_provider_enabled";
    }

    public interface TimeOfDayKeys {
        String HOUR = "hour";
        String MINUTE = "minute";
    }

    public interface ScanTimeKeys {
        String TS = "ts";
        String APS = "aps";
    }

    public interface ConnectedInfoKeys {
        String CONNECTED_INFO = "connected_info";
        String FIVE_GHZ_BAND_SUPPORTED = "five_ghz_band_supported";
    }

    /**
     * Runs parallel to MobileNetworkKeys: NETWORK_TYPE, CELL_ID, AREA_CODE, MNC and MCC hold the
     * same strings in both, while the signal strength, info and timestamp keys differ
     * (cell_signal_strength versus signal_strength, and so on).
     */
    public interface CellNetworkKeys {
        String NETWORK_TYPE = "network_type";
        String CELL_ID = "cell_id";
        String AREA_CODE = "area_code";
        String CELL_SIGNAL_STRENGTH = "cell_signal_strength";
        String MNC = "mnc";
        String MCC = "mcc";
        String NETWORK_INFO = "network_info";
        String TS = "ts";
    }

    public interface MobileNetworkKeys {
        String NETWORK_TYPE = "network_type";
        String CELL_ID = "cell_id";
        String AREA_CODE = "area_code";
        String SIGNAL_STRENGTH = "signal_strength";
        String MNC = "mnc";
        String MCC = "mcc";
        String MOBILE_NETWORK_INFO = "mobile_network_info";
        String SCAN_TIMESTAMP = "scan_timestamp";
    }

    /**
     * This interface and RadioTypes declare identical constants, so values from either compare
     * equal.
     */
    public interface CellRadioTypes {
        String GSM = "gsm";
        String LTE = "lte";
        String WCDMA = "wcdma";
    }

    public interface RadioTypes {
        String GSM = "gsm";
        String LTE = "lte";
        String WCDMA = "wcdma";
    }

    public interface GeofenceTransitionTypes {
        String ENTER = "enter";
        String EXIT = "exit";
        String DWELL = "dwell";
    }

    public interface GeofenceEventKeys {
        String GEOFENCING_EVENT_TYPE = "geofencing_event_type";
        String GEOFENCES = "geofences";
        String TRIGGERING_LOCATION = "triggering_location";
        String GEOFENCE_PROVIDER = "geofence_provider";
    }

    /**
     * The nested StandbyTransitionKeys is implicitly public and static and is reached as
     * StandbyBucketKeys.StandbyTransitionKeys.HOUR_OF_DAY.
     */
    public interface StandbyBucketKeys {
        String INITIAL_ANDROID_STANDBY_BUCKET = "initial_android_standby_bucket";
        String EVENT_DATE = "event_date";
        String ANDROID_TRANSITIONS_LIST = "android_transitions_list";

        interface StandbyTransitionKeys {
            String HOUR_OF_DAY = "hour_of_day";
            String ANDROID_STANDBY_BUCKET = "android_standby_bucket";
        }
    }

    public interface LocationMockKeys {
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String MOCKED_LOCATION = "mocked_location";
    }

    public interface AttestationKeys {
        String ROOT_DETECTION_BITMAP = "root_detection_bitmap";
        String DEVICE_MODEL = "device_model";
        String AD_TRACKING_ENABLED = "ad_tracking_enabled";
        String LAST_LOCATION = "last_location";
        String RECAPTCHA_TOKEN = "recaptcha_token";
        String ATTESTATION_TOKEN = "attestation_token";
    }

    public interface DetectionKeys {
        /**
         * DETECTION_METADATA equals DetectionResultKeys.DETECTION_METADATA, and EVENT_TYPE,
         * TRIGGER_REASON and APP_STATE equal the VisitEventKeys constants of the same names.
         */
        String DETECTION_METADATA = "detection_metadata";
        String PREDICTION_METADATA = "prediction_metadata";
        String EVENT_TYPE = "event_type";
        String EVENT_ID = "event_id";
        String TRIGGER_REASON = "trigger_reason";
        String APP_STATE = "app_state";
    }

    /**
     * Nineteen distinct event strings; LOCALIZATION_EVENT is a suffix of BULK_LOCALIZATION_EVENT,
     * and names such as CHECK_IN do not end in _event.
     */
    public interface EventNames {
        String RUNTIME_PERMISSIONS = "runtime_permissions";
        String SENSORS_EVENT = "sensors_event";
        String REQUEST_PERFORMED_EVENT = "request_performed_event";
        String WIFI_SCAN_EVENT = "wifi_scan_event";
        String MOBILE_NETWORK_INFO_EVENT = "mobile_network_info_event";
        String CONNECTION_EVENT = "connection_event";
        String DATA_COLLECTION_DISABLED_EVENT = "data_collection_disabled_event";
        String ACTIVITY_RECOGNITION_DETECTED_EVENT = "activity_recognition_detected_event";
        String BLUETOOTH_SCAN_EVENT = "bluetooth_scan_event";
        String USER_SESSION_EVENT = "user_session_event";
        String SCREEN_VIEW_EVENT = "screen_view_event";
        String BUFFER_NOISE_DISCARDED_EVENT = "buffer_noise_discarded_event";
        String DAILY_STANDBY_BUCKETS = "daily_standby_buckets";
        String CHECK_IN = "check_in";
        String AUTHENTICATION_REQUEST_EVENT = "authentication_request_event";
        String LOCALIZATION_EVENT = "localization_event";
        String LOCALIZATION_SUMMARY_EVENT = "localization_summary_event";
        String BULK_LOCALIZATION_EVENT = "bulk_localization_event";
        String DEVICE_STATE_EVENT = "device_state_event";
    }

    /**
     * AUTH has the same value as the Wi-Fi AUTH keys, and IRREGULARITY_BITMAP the same as
     * DeviceInfoKeys.IRREGULARITY_BITMAP; the interface a constant comes from does not change its
     * string.
     */
    public interface SdkEndpointKeys {
        String ADS = "ads";
        String AUTH = "auth";
        String FOREGROUND = "foreground";
        String INIT_SDK = "init_sdk";
        String PING = "ping";
        String LOCALIZED_EVENT = "localized_event";
        String SDK_DETECTION = "sdk_detection";
        String POV_EVENT = "pov_event";
        String IRREGULARITY_BITMAP = "irregularity_bitmap";
    }

    public interface SendingStatusKeys {
        String SENDING_STATUS_COLLECTION = "sending_status_collection";
        /**
         * ID and TYPE are the generic "id" and "type", the same strings several other groups use.
         */
        String ID = "id";
        String TYPE = "type";
        String EH_STATUS = "eh_status";
        String VS_STATUS = "vs_status";
    }

    public interface WakeUpKeys {
        String WAKE_UP_TRIGGER = "wake_up_trigger";
        String WAKE_UP_TIMESTAMP = "wake_up_timestamp";
        String PREDICTION_RATE = "prediction_rate";
        String WAKE_UP_ALARM_ORIGIN = "wake_up_alarm_origin";
        String GEOFENCE_TRANSITION = "geofence_transition";
        String ACTIVITY_TRANSITION = "activity_transition";
    }

    /**
     * GPS_FIX equals GpsFixKeys.GPS_FIX, and SDK_EVENT_TYPE equals
     * BluetoothEventKeys.SDK_EVENT_TYPE.
     */
    public interface EventMetadataKeys {
        String TIMESTAMP = "timestamp";
        String ID = "id";
        String METADATA = "metadata";
        String SDK_EVENT_TYPE = "sdk_event_type";
        String GPS_FIX = "gps_fix";
        String VS_ROUTE_SENT = "vs_route_sent";
        String EH_ROUTE_SENT = "eh_route_sent";
    }

    /**
     * LOCALIZATION_ID equals LocalizationKeys.LOCALIZATION_ID.
     */
    public interface AppEventKeys {
        String APP_ID = "app_id";
        String APP_DATA = "app_data";
        String USER_DATA = "user_data";
        String PACKAGE_NAME = "package_name";
        String REQUEST_TS = "request_ts";
        String IB = "ib";
        String REALTIME = "realtime";
        String LOCALIZATION_ID = "localization_id";
        String EVENT_TIMESTAMP = "event_timestamp";
    }

    /**
     * FINGERPRINT_ID and DETECTION_METADATA hold the same strings as VisitEventKeys.FINGERPRINT_ID
     * and DetectionKeys.DETECTION_METADATA.
     */
    public interface DetectionResultKeys {
        String FINGERPRINT_ID = "fingerprint_id";
        String CONFIDENCE = "confidence";
        String TYPE = "type";
        String DETECTION_METADATA = "detection_metadata";
    }

    /**
     * Uppercase counterparts of ConfidenceLevels: equalsIgnoreCase matches across the two groups,
     * but equals does not.
     */
    public interface ConfidenceLevelNames {
        String LOW = "LOW";
        String MEDIUM = "MEDIUM";
        String HIGH = "HIGH";
    }

    public interface DeviceInfoKeys {
        /**
         * One declaration lists every key, so all are implicitly public static final Strings. The
         * NUMERIC_KEY_n constants are strings of digits, so "1" is not the int 1 and must be used
         * as text.
         */
        String APP_SIGNATURE = "app_signature", DRM_ID = "drm_id", ACCOUNT_ID = "account_id",
                DEVICE_STATE_FIRST_RUN = "device_state_first_run", MISSING_RUNTIME_PERMISSIONS = "missing_runtime_permissions",
                UNDECLARED_PERMISSIONS = "undeclared_permissions", APP_STATE = "app_state", LOCATION_SENSORS_OK = "location_sensors_ok",
                WIFI_SENSORS_OK = "wifi_sensors_ok", MODEL = "model", MANUFACTURER = "manufacturer",
                IRREGULARITY_BITMAP = "irregularity_bitmap", PACKAGE_INSTALLER_SOURCE = "package_installer_source", WALLPAPER_ID = "wallpaper_id",
                BOOT_COUNT = "boot_count", DEVICE_DEVELOPMENT_ENABLED = "device_development_enabled", DEBUG_MODE_ON = "debug_mode_on",
                DEBUGGER_ATTACHED = "debugger_attached",
                BATTERY_PERCENTAGE = "battery_percentage", BATTERY_TEMPERATURE = "battery_temperature", BATTERY_VOLTAGE = "battery_voltage",
                DEVICE_CHARGING = "device_charging",
                BOOTLOADER = "bootloader", HARDWARE = "hardware", PRODUCT = "product", DEVICE = "device",
                BRAND = "brand", BOARD = "board",
                BUILD_FINGERPRINT = "build_fingerprint",
                LAST_LOCATION_ID = "last_location_id", LAST_LOCATION_TIMESTAMP = "last_location_timestamp",
                GPS_LATITUDE = "gps_latitude", GPS_LONGITUDE = "gps_longitude",
                GPS_ACCURACY = "gps_accuracy", GPS_PROVIDER = "gps_provider", GPS_TIMESTAMP = "gps_timestamp", PRECISE_LOCATION = "precise_location",
                MOCKED_LOCATION = "mocked_location", WIFI_BSSID = "wifi_bssid",
                WIFI_SSID = "wifi_ssid", WIFI_LEVEL = "wifi_level", WIFI_TIMESTAMP = "wifi_timestamp", NETWORK_CELL_ID = "network_cell_id", NETWORK_MCC = "network_mcc",
                NETWORK_MNC = "network_mnc", SIM_OPERATOR = "sim_operator",
                SEQUENCE_NUMBER = "sequence_number", TRIGGER_REASONS = "trigger_reasons", USER_ADDRESS = "user_address",
                VPN_CONNECTED = "vpn_connected", LAST_UPDATE_TIMESTAMP = "last_update_timestamp",
                FIRST_INSTALL_TIMESTAMP = "first_install_timestamp",
                NUMERIC_KEY_1 = "1", NUMERIC_KEY_2 = "2", NUMERIC_KEY_3 = "3", NUMERIC_KEY_4 = "4", NUMERIC_KEY_5 = "5", NUMERIC_KEY_6 = "6",
                NUMERIC_KEY_7 = "7", NUMERIC_KEY_8 = "8", NUMERIC_KEY_9 = "9", NUMERIC_KEY_10 = "10",
                NUMERIC_KEY_11 = "11", NUMERIC_KEY_12 = "12", NUMERIC_KEY_13 = "13",
                NUMERIC_KEY_14 = "14", NUMERIC_KEY_15 = "15", NUMERIC_KEY_16 = "16", NUMERIC_KEY_17 = "17", NUMERIC_KEY_18 = "18", NUMERIC_KEY_19 = "19", NUMERIC_KEY_20 = "20", NUMERIC_KEY_21 = "21",
                NUMERIC_KEY_22 = "22", NUMERIC_KEY_23 = "23", NUMERIC_KEY_24 = "24",
                NUMERIC_KEY_25 = "25", NUMERIC_KEY_26 = "26", NUMERIC_KEY_27 = "27", NUMERIC_KEY_28 = "28", NUMERIC_KEY_29 = "29", NUMERIC_KEY_30 = "30", NUMERIC_KEY_31 = "31",
                NUMERIC_KEY_32 = "32", NUMERIC_KEY_33 = "33", NUMERIC_KEY_34 = "34",
                NUMERIC_KEY_35 = "35", NUMERIC_KEY_36 = "36", NUMERIC_KEY_37 = "37", NUMERIC_KEY_38 = "38", NUMERIC_KEY_39 = "39", NUMERIC_KEY_40 = "40", NUMERIC_KEY_42 = "42",
                NUMERIC_KEY_43 = "43", NUMERIC_KEY_44 = "44";
    }
}
