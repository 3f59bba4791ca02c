package com.alvotia.core;

/**
 * Common constants shared among classes.
 */
public interface SdkConstants {

    /**
     * Values in these interfaces are used verbatim as map or payload keys, so changing a string
     * changes the key itself, while renaming only the Java constant does not.
     */
    interface FeatureFlagKeys {
        String ENABLED = "enabled";
        String LOCALLY_DISABLED_BY_DEFAULT = "locally_disabled_by_default";
        String LOCALLY_DISABLED_AT_RUNTIME = "locally_disabled_at_runtime";
        String REMOTELY_DISABLED = "remotely_disabled";
    }

    /**
     * Lower-case state names. Keep them in step with any stored values that are compared against
     * them.
     */
    interface IndoorOutdoorStates {
        String UNKNOWN = "unknown";
        String INDOOR = "indoor";
        String OUTDOOR = "outdoor";
    }

    /**
     * Shared key pair for range objects that hold a lower and an upper bound.
     */
    interface MinMaxKeys {
        String MIN = "min";
        String MAX = "max";
    }

    interface LocalizationKeys {
        String LOCALIZATION_ID = "localization_id";
    }

    interface WifiStateKeys {
        String WIFI_AVAILABLE = "wifi_available";
        String WIFI_ENABLED = "wifi_enabled";
        String WIFI_BACKGROUND_SCAN_ENABLED = "wifi_background_scan_enabled";
    }
    /**
     * Keys for each scan kind that can appear in one combined scan record, plus its timestamps and
     * id.
     */
    interface ScanKeys {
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

    interface RegionKeys {
        String REGION_RADIUS = "region_radius";
        String REGION_LATITUDE = "region_latitude";
        String REGION_LONGITUDE = "region_longitude";
        String REGION_IDENTIFIER = "region_identifier";
        String REGION_TRIGGERING_DELAY = "region_triggering_delay";
    }

    interface VisitKeys {
        String VISITS = "visits";
    }

    /**
     * Several of these strings also appear in other interfaces (for example "lat", "lng" and
     * "address"), so they name the same key wherever they are written.
     */
    interface GpsFixKeys {
        String GPS_FIX = "gps_fix";
        String LAT = "lat";
        String LNG = "lng";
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
     * These keys carry the same strings as WifiApKeys. Editing one set without the other makes the
     * two disagree for the same access point field.
     */
    interface WifiScanKeys {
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

    interface ActivityScoreKeys {
        String ACTIVITY_TYPE = "activity_type";
        String ACTIVITY_CONFIDENCE = "activity_confidence";
        String ACTIVITY_SCORE = "activity_score";
    }

    interface NetworkScoreKeys {
        String NETWORK_SIMILARITY = "network_similarity";
        String NETWORK_SCAN_SIZE = "network_scan_size";
        String NETWORK_SCORE = "network_score";
    }

    interface GpsScoreKeys {
        String GPS_DISTANCE = "gps_distance";
        String GPS_AVG_ACCURACY = "gps_avg_accuracy";
        String GPS_SCORE = "gps_score";
    }

    interface WifiScoreKeys {
        String WIFI_CONNECTED = "wifi_connected";
        String WIFI_SIMILARITY = "wifi_similarity";
        String WIFI_SCORE = "wifi_score";
    }

    interface EnvironmentMatcherKeys {
        String STATE = "state";
        String CONFIDENCE = "confidence";
        String ENVIRONMENT_STATE = "environment_state";
        String WIFI_MATCHER_METADATA = "wifi_matcher_metadata";
        String GPS_MATCHER_METADATA = "gps_matcher_metadata";
        String NETWORK_MATCHER_METADATA = "network_matcher_metadata";
        String ACTIVITY_MATCHER_METADATA = "activity_matcher_metadata";
    }

    /**
     * Keys for a single access point entry. They must stay equal to the matching WifiScanKeys
     * strings.
     */
    interface WifiApKeys {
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
         * Channel widths are stored as text labels rather than numbers. "unknown" is the fallback
         * label.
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

    interface WifiBandKeys {
        String AP_MEASURES = "ap_measures";
        String TS = "ts";
        String FIVE_GHZ_BAND_SUPPORTED = "five_ghz_band_supported";
    }

    /**
     * Several keys here ("trigger_reason", "app_state", "con", "mob_con_type") repeat in
     * VisitEventKeys and DetectionKeys with identical strings.
     */
    interface BluetoothEventKeys {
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
     * Lower-case confidence labels. ConfidenceLevelNames holds the upper-case forms of the same
     * three levels, so the two sets are not interchangeable in comparisons.
     */
    interface ConfidenceLevels {
        String LOW = "low";
        String MEDIUM = "medium";
        String HIGH = "high";
    }

    interface BssidSsidKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
    }

    /**
     * "ib" is also used as a key in AppEventKeys.
     */
    interface VisitEventKeys {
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

    interface EventBucketKeys {
        String EVENTS = "events";
        String CURRENT_EVENTS = "current_events";
        String LOCALIZATIONS = "localizations";
    }

    interface ActivityTransitionKeys {
        String ACTIVITY_TYPE = "activity_type";
        String TRANSITION_TYPE = "transition_type";
    }

    /**
     * Labels for what woke the process. "unknown" is the fallback when no other type applies.
     */
    interface AlarmTypes {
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
     * ActivityKeys repeats most of these labels. TILTING exists only here, and the transition keys
     * exist only in ActivityKeys.
     */
    interface ActivityRecognitionKeys {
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

    interface ActivityKeys {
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

    interface GeocodeKeys {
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

    interface WifiApInfoKeys {
        String BSSID = "bssid";
        String SSID = "ssid";
        String LEVEL = "level";
        String FREQUENCY = "frequency";
        String LINK_SPEED = "link_speed";
    }

    interface ConnectionInfoKeys {
        String CONNECTION_TYPE = "connection_type";
        String CONNECTION_STATE = "connection_state";
        String SSID = "ssid";
        String SUBTYPE = "subtype";
        String NETWORK_OPERATOR_LIST = "network_operator_list";
        String LINK_SPEED = "link_speed";
    }

    /**
     * NO_CONNECTION stands for the absence of any link, so it is not one of the transport types
     * listed after it.
     */
    interface ConnectionTypes {
        String NO_CONNECTION = "no_connection";
        String WIFI = "wifi";
        String MOBILE = "mobile";
        String BLUETOOTH = "bluetooth";
    }

    interface ConnectionStates {
        String UNKNOWN = "unknown";
        String CONNECTED = "connected";
        String DISCONNECTED = "disconnected";
    }

    interface BufferKeys {
        String PREVIOUS_BUFFER_SIZE = "previous_buffer_size";
    }

    interface AddressRssiKeys {
        String ADDRESS = "address";
        String RSSI = "rssi";
    }

    interface ScanResultKeys {
        String SCAN_RESULTS = "scan_results";
    }

    interface LatLngAccuracyKeys {
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ACCURACY = "accuracy";
    }

    interface LocationKeys {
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

    interface EnvironmentKeys {
        String ENVIRONMENT_STATE = "environment_state";
        String TIMESTAMP = "timestamp";
    }

    /**
     * These are the exact Android manifest permission names, so they must match the platform
     * strings character for character.
     */
    interface LocationPermissions {
        String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
        String COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    }

    interface LifecycleEventNames {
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

    interface ProviderStateKeys {
        String GPS_PROVIDER_ENABLED = "gps_provider_enabled";
        String NETWORK_PROVIDER_ENABLED = "network_provider_enabled";
    }

    interface TimeOfDayKeys {
        String HOUR = "hour";
        String MINUTE = "minute";
    }

    interface ScanTimeKeys {
        String TS = "ts";
        String APS = "aps";
    }

    interface ConnectedInfoKeys {
        String CONNECTED_INFO = "connected_info";
        String FIVE_GHZ_BAND_SUPPORTED = "five_ghz_band_supported";
    }

    interface CellNetworkKeys {
        String NETWORK_TYPE = "network_type";
        String CELL_ID = "cell_id";
        String AREA_CODE = "area_code";
        String CELL_SIGNAL_STRENGTH = "cell_signal_strength";
        String MNC = "mnc";
        String MCC = "mcc";
        String NETWORK_INFO = "network_info";
        String TS = "ts";
    }

    interface MobileNetworkKeys {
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
     * CellRadioTypes and RadioTypes hold identical strings. Changing one set without the other
     * makes them diverge.
     */
    interface CellRadioTypes {
        String GSM = "gsm";
        String LTE = "lte";
        String WCDMA = "wcdma";
    }

    interface RadioTypes {
        String GSM = "gsm";
        String LTE = "lte";
        String WCDMA = "wcdma";
    }

    interface GeofenceTransitionTypes {
        String ENTER = "enter";
        String EXIT = "exit";
        String DWELL = "dwell";
    }

    interface GeofenceEventKeys {
        String GEOFENCING_EVENT_TYPE = "geofencing_event_type";
        String GEOFENCES = "geofences";
        String TRIGGERING_LOCATION = "triggering_location";
        String GEOFENCE_PROVIDER = "geofence_provider";
    }

    /**
     * Nested StandbyTransitionKeys describe each entry of the list stored under
     * ANDROID_TRANSITIONS_LIST.
     */
    interface StandbyBucketKeys {
        String INITIAL_ANDROID_STANDBY_BUCKET = "initial_android_standby_bucket";
        String EVENT_DATE = "event_date";
        String ANDROID_TRANSITIONS_LIST = "android_transitions_list";

        interface StandbyTransitionKeys {
            String HOUR_OF_DAY = "hour_of_day";
            String ANDROID_STANDBY_BUCKET = "android_standby_bucket";
        }
    }

    interface LocationMockKeys {
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String MOCKED_LOCATION = "mocked_location";
    }

    interface AttestationKeys {
        String ROOT_DETECTION_BITMAP = "root_detection_bitmap";
        String DEVICE_MODEL = "device_model";
        String AD_TRACKING_ENABLED = "ad_tracking_enabled";
        String LAST_LOCATION = "last_location";
        String RECAPTCHA_TOKEN = "recaptcha_token";
        String ATTESTATION_TOKEN = "attestation_token";
    }

    interface DetectionKeys {
        String DETECTION_METADATA = "detection_metadata";
        String PREDICTION_METADATA = "prediction_metadata";
        String EVENT_TYPE = "event_type";
        String EVENT_ID = "event_id";
        String TRIGGER_REASON = "trigger_reason";
        String APP_STATE = "app_state";
    }

    /**
     * Event type names. Each string identifies an event kind, so two events must never share a
     * value.
     */
    interface EventNames {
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

    interface SdkEndpointKeys {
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

    /**
     * Keys for per-item sending state. EH_STATUS and VS_STATUS pair with EH_ROUTE_SENT and
     * VS_ROUTE_SENT in EventMetadataKeys.
     */
    interface SendingStatusKeys {
        String SENDING_STATUS_COLLECTION = "sending_status_collection";
        String ID = "id";
        String TYPE = "type";
        String EH_STATUS = "eh_status";
        String VS_STATUS = "vs_status";
    }

    interface WakeUpKeys {
        String WAKE_UP_TRIGGER = "wake_up_trigger";
        String WAKE_UP_TIMESTAMP = "wake_up_timestamp";
        String PREDICTION_RATE = "prediction_rate";
        String WAKE_UP_ALARM_ORIGIN = "wake_up_alarm_origin";
        String GEOFENCE_TRANSITION = "geofence_transition";
        String ACTIVITY_TRANSITION = "activity_transition";
    }

    interface EventMetadataKeys {
        String TIMESTAMP = "timestamp";
        String ID = "id";
        String METADATA = "metadata";
        String SDK_EVENT_TYPE = "sdk_event_type";
        String GPS_FIX = "gps_fix";
        String VS_ROUTE_SENT = "vs_route_sent";
        String EH_ROUTE_SENT = "eh_route_sent";
    }

    interface AppEventKeys {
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

    interface DetectionResultKeys {
        String FINGERPRINT_ID = "fingerprint_id";
        String CONFIDENCE = "confidence";
        String TYPE = "type";
        String DETECTION_METADATA = "detection_metadata";
    }

    /**
     * Upper-case confidence names, kept separate from the lower-case ConfidenceLevels.
     */
    interface ConfidenceLevelNames {
        String LOW = "LOW";
        String MEDIUM = "MEDIUM";
        String HIGH = "HIGH";
    }

    /**
     * The numeric keys are plain digit strings and skip "41". Any new numeric key must not reuse a
     * digit string that is already taken.
     */
    interface DeviceInfoKeys {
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
