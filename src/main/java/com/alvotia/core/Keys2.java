/*
 * Groups the string constants the SDK uses as keys and type names into nested interfaces, one per
 * topic such as hardware, settings, battery, consent, events and crashes. Members are implicitly
 * public, static and final, and the nested interfaces are public and static, so callers write
 * Keys2.Group.NAME, as SdkInitializationTimeEvent and RequestParams do. As compile-time constants,
 * the values are copied into each class that uses them, so a changed value only takes effect in a
 * caller after that caller is recompiled.
 */
package com.alvotia.core;

public interface Keys2 {

    /**
     * Here and in most groups below, each value is the constant's own name in lower case, e.g. WHS
     * is "whs". The exceptions are NumericKeys, ErrorLogKeys.ANDROID_API and the two ConsentKeys
     * members ending in _2.
     */
    interface WifiKeys {
        String WHS = "whs";

        String WID = "wid";
    }

    interface NetworkKeys {
        String SCN = "scn";

        String NCN = "ncn";

        String SCI = "sci";

        String NCI = "nci";

        String NWOP = "nwop";

        String NWTP = "nwtp";

        String PHTP = "phtp";
    }

    interface UserAgentKeys {
        String UA = "ua";

        String WP = "wp";
    }

    interface TramKeys {
        String TRAM = "tram";
    }

    interface TimeKeys {
        String TIS = "tis";

        String AII = "aii";
    }

    interface EpochKeys {
        String EPN = "epn";
        String EPV = "epv";
        String FIT = "fit";
        String LUT = "lut";
    }

    interface TimestampKeys {
        String IRRBTMP = "irrbtmp";
        String LUPTS = "lupts";
        String FINTS = "fints";
    }

    interface SensorKeys {
        String SNSNAME = "snsname";

        String SNSVEND = "snsvend";
    }

    interface RingtoneKeys {
        String RTN = "rtn";
        String RTAN = "rtan";
        String RTNN = "rtnn";
        String RGRM = "rgrm";
    }

    interface NfcKeys {
        String NFCEN = "nfcen";
    }

    /**
     * MDL and DVC hold the same strings, "mdl" and "dvc", as DeviceKeys.MDL and DeviceKeys.DVC. If
     * both groups write into one map, the later put replaces the earlier one.
     */
    interface HardwareKeys {
        String FP = "fp";
        String HW = "hw";
        String BTL = "btl";
        /**
         * DeviceKeys.SPP_ABIS is the different string "spp_abis", so these ABI keys never match
         * it.
         */
        String SUPPABIS = "suppabis";
        String SUPPABIS32 = "suppabis32";
        String SUPPABIS64 = "suppabis64";
        String SNSDT = "snsdt";
        String MDL = "mdl";
        String MFCTR = "mfctr";
        String DVC = "dvc";
        String SOCMFCTR = "socmfctr";
        String SOCMODEL = "socmodel";
    }

    interface EiaKeys {
        String EIA = "eia";
    }

    interface InstallTypeKeys {
        String NONE = "none";
        String FRESH_INSTALL = "fresh_install";
        String BACKUP = "backup";
        String UPGRADE = "upgrade";
        String ERROR = "error";
    }

    interface DrmKeys {
        String DRMID = "drmid";
    }

    interface DeviceKeys {

        String ESRL = "esrl";
        String USR = "usr";
        String DBG = "dbg";
        String RTS = "rts";
        String ETP_PKGS = "etp_pkgs";
        String ETP_MD = "etp_md";
        String ETP_CLS = "etp_cls";
        String FR_PT = "fr_pt";
        String ERT_PKGS = "ert_pkgs";
        String ERT_ONLY_PKGS = "ert_only_pkgs";
        String RT_FLS = "rt_fls";
        String SYS_PROP = "sys_prop";
        String WT_PTHS = "wt_pths";
        String EFK_LOC = "efk_loc";
        String PTH_W_SU = "pth_w_su";
        String INST_PKG = "inst_pkg";
        String BD_TAGS = "bd_tags";
        String FGPT = "fgpt";

        String MDL = "mdl";
        String HDW = "hdw";
        String PDT = "pdt";
        String BRD = "brd";
        String BTLD = "btld";
        String BRND = "brnd";
        String MNFCT = "mnfct";
        String DVC = "dvc";
        String APP_SIG = "app_sig";
        String APP_V_NM = "app_v_nm";
        String APP_V_CD = "app_v_cd";
        String SPP_ABIS = "spp_abis";
        String HST = "hst";

        String BD_ID = "bd_id";
        String BD_TS = "bd_ts";

        String RDO = "rdo";

    }

    /**
     * PKG ("pkg"), IPKG ("ipkg") and DeviceKeys.INST_PKG ("inst_pkg") are three distinct strings.
     */
    interface InstalledAppKeys {
        String PKG = "pkg";
        String PRLD = "prld";
        String SYS_SG = "sys_sg";
        String SYS_APP = "sys_app";
        String D_ACC_SRV = "d_acc_srv";
        String I_ACC_SRV = "i_acc_srv";
        String E_ACC_SRV = "e_acc_srv";
        String MD_PROJ_SRV = "md_proj_srv";
        String NTF_LST_SRV = "ntf_lst_srv";
        String DVC_ADM_REC = "dvc_adm_rec";
        String DRG_PER = "drg_per";
        String TGT_SDK = "tgt_sdk";
        String IPKG = "ipkg";
        String SCR = "scr";
    }

    interface DeviceIdKeys {

        String DID = "did";
        String DRES = "dres";
        String DDEN = "dden";
    }

    /**
     * ERT is just "ert". It does not equal DeviceKeys.ERT_PKGS or ERT_ONLY_PKGS, which only share
     * the prefix.
     */
    interface DeviceSettingsKeys {
        String BKCT = "bkct";
        String DEVB = "devb";
        String DEVP = "devp";
        String DEVANDID = "devandid";
        String BTC = "btc";
        String HSD = "hsd";
        String SCRB = "scrb";
        String SCRBM = "scrbm";
        String DTMFTO = "dtmfto";
        String DTMFTOTP = "dtmftotp";
        String SFXEN = "sfxen";
        String UROT = "urot";
        String HCFG = "hcfg";
        String FTSCL = "ftscl";
        String EBTNBHV = "ebtnbhv";
        String VIBEN = "viben";
        String VIBENWR = "vibenwr";
        String DEVPROV = "devprov";
        String HP = "hp";
        String DEVSTTEN = "devstten";
        String ATEN = "aten";
        String AIRMR = "airmr";
        String DTRM = "dtrm";
        String ADBEN = "adben";
        String ERT = "ert";
        String CTM = "ctm";
        String APC = "apc";
    }

    /**
     * RequestParams.toParams uses these three as map keys for getAccessibilityEnabled,
     * getAccessibilityDisplayInversionEnabled and getLanguage of a ConfigurationInfo.
     */
    interface SessionParamKeys {
        String AEN = "aen";
        String ADIEN = "adien";
        String LANG = "lang";
    }

    interface BatteryKeys {
        String BTE = "bte";
        String BPER = "bper";
        String BTEM = "btem";
        String BVOL = "bvol";
        String BPRES = "bpres";
        String BCH = "bch";
        String BCHARSRC = "bcharsrc";
        String BHLTH = "bhlth";

    }

    /**
     * SESSION_START_TIME and SESSION_END_TIME hold the same strings as the UserSessionKeys members
     * of the same names, so either group's constant compares equal to the other's.
     */
    interface SessionKeys {
        String SESSION_ID = "session_id";
        String SESSION_START_TIME = "session_start_time";
        String SESSION_END_TIME = "session_end_time";
    }

    interface CvfpKeys {
        String CVFP = "cvfp";
    }

    interface LocaleKeys {
        String LOCALE = "locale";
        String COUNTRY_NAME = "country_name";
        String COUNTRY_CODE = "country_code";
        String ADMIN_AREA = "admin_area";
        String SUB_ADMIN_AREA = "sub_admin_area";
        String LOCALITY = "locality";
        String SUB_LOCALITY = "sub_locality";
        String THOROUGHFARE = "thoroughfare";
        String SUB_THOROUGHFARE = "sub_thoroughfare";
        String POSTAL_CODE = "postal_code";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ADDRESS_LINE = "address_line";
        String ARE_COORDINATES_FROM_GEOCODER = "are_coordinates_from_geocoder";
    }

    /**
     * SDK_INITIALIZATION_TIME_EVENT is what SdkInitializationTimeEvent.getEventType returns. Each
     * value in this group is unique, so a type string maps back to exactly one constant.
     */
    interface EventTypes {
        String GENERAL_DATA_EVENT = "general_data_event";
        String DEPENDENCIES_INFO_EVENT = "dependencies_info_event";
        String REQUEST_PERFORMED_EVENT = "request_performed_event";
        String STORAGE_OPERATION_EVENT = "storage_operation_event";
        String SCHEDULER_TRIGGERED_EVENT = "scheduler_triggered_event";
        String SDK_INITIALIZATION_TIME_EVENT = "sdk_initialization_time_event";
        String USER_SESSION_EVENT = "user_session_event";
        String SCREEN_VIEW_EVENT = "screen_view_event";
        String CUSTOM_EVENT = "custom_event";
        String FIRST_OPENING_EVENT = "first_opening_event";
        String PRIVACY_EVENT = "privacy_event";
        String DEVICE_INFO_EVENT = "device_info_event";
        String BACKUP_DETECTION_EVENT = "backup_detection_event";
        String IRREGULARITY_EVENT = "irregularity_event";
        String APP_CRASH_EVENT = "app_crash_event";
    }

    interface AppStateKeys {
        String STATE = "state";
        String FIRST_INSTALL_TS = "first_install_ts";
        String SYSTEM_TS = "system_ts";
        String PREV_INSTALLATION_ID = "prev_installation_id";
    }

    /**
     * The values are the decimal strings "1" to "14" in order, so NUMBER_n holds
     * String.valueOf(n). Because they are strings, "10" sorts before "2" in plain string ordering.
     */
    interface NumericKeys {
        String NUMBER_1 = "1";
        String NUMBER_2 = "2";
        String NUMBER_3 = "3";
        String NUMBER_4 = "4";
        String NUMBER_5 = "5";
        String NUMBER_6 = "6";
        String NUMBER_7 = "7";
        String NUMBER_8 = "8";
        String NUMBER_9 = "9";
        String NUMBER_10 = "10";
        String NUMBER_11 = "11";
        String NUMBER_12 = "12";
        String NUMBER_13 = "13";
        String NUMBER_14 = "14";
    }

    /**
     * USER_ADDRESS repeats UserKeys.USER_ADDRESS and LOCATION_ID repeats
     * IrregularityKeys.LOCATION_ID exactly. PROPERTIES equals the private key in PropertiesStore,
     * but the two are separate constants.
     */
    interface EventKeys {
        String ACCOUNT_ID = "account_id";
        String SIGN_UP_ID = "sign_up_id";
        String LOGIN_ID = "login_id";
        String LOCATION_ID = "location_id";
        String USER_ADDRESS = "user_address";
        String VERSION = "version";
        String METADATA = "metadata";
        String TRANSACTION_ID = "transaction_id";
        String TRANSACTION_ADDRESSES = "transaction_addresses";
        String TYPE = "type";
        String ADDRESS = "address";
        String PROPERTIES = "properties";
        String POV_SIGN_UP_EVENT = "pov_sign_up_event";
        String POV_LOGIN_EVENT = "pov_login_event";
        String POV_TRANSACTION_EVENT = "pov_transaction_event";
        String OPERATION_ID = "operation_id";
    }

    interface UserKeys {
        String USER_ID = "user_id";
        String USER_ADDRESS = "user_address";
    }

    interface SettingsKeys {
        String APP_ID = "app_id";
        String VISITS_ENABLED_BY_DEFAULT = "visits_enabled_by_default";
        String SCREEN_TRACKING_ENABLED = "screen_tracking_enabled";
        String PRIVACY_CONSENT_REQUIRED = "privacy_consent_required";
        String LOG_ENABLED = "log_enabled";
        String BACKGROUND_WAKEUP_ENABLED = "background_wakeup_enabled";
    }

    interface ConfigKeys {
        String CONFIGS = "configs";
        String CONFIG_HASH = "config_hash";
        String SERVER_TS = "server_ts";
    }

    /**
     * "start_time" and "end_time" are shorter than the session_start_time and session_end_time
     * strings, so they never match those.
     */
    interface ScreenKeys {
        String SCREEN_NAME = "screen_name";
        String START_TIME = "start_time";
        String END_TIME = "end_time";
    }

    interface UserSessionKeys {
        String USER_SESSION_ID = "user_session_id";
        String SESSION_START_TIME = "session_start_time";
        String SESSION_END_TIME = "session_end_time";
    }

    interface CustomEventKeys {
        String EVENT_NAME = "event_name";
        String CUSTOM_PROPERTIES = "custom_properties";
    }

    /**
     * StandbyKeys has no members of its own. Its constants sit one level deeper, as in
     * Keys2.StandbyKeys.StandbyBucketKeys.UNKNOWN.
     */
    interface StandbyKeys {
        interface StandbyBucketKeys {
            String UNKNOWN = "unknown";
            String STANDBY_BUCKET_CHANGED = "standby_bucket_changed";
        }
    }

    interface PeriodicJobKeys {
        String PERIODIC_ACTION = "periodic_action";
        String PERIODIC_DESCRIPTION = "periodic_description";
        String PERIODIC_ID = "periodic_id";
        String PERIOD = "period";
        String PERIOD_FLEX = "period_flex";
        //retry
        String RETRY_ACTION = "retry_action";
        String RETRY_DESCRIPTION = "retry_description";
        String RETRY_ID = "retry_id";
        String MAX_RETRIES = "max_retries";
        String BACKOFF_TIME = "backoff_time";
        String OPPORTUNISTIC_UPDATES_ENABLED = "opportunistic_updates_enabled";
    }

    /**
     * ANDROID_API, "Android-API", is the only value in Keys2 with capitals or a hyphen. SDT,
     * EVENT_TIMESTAMP, EVENT_TIME_ZONE, SDK_CODE_VERSION, E_MAD_ID and TYPE repeat EventFields
     * strings. APP_ID, ILM_ID, OS, OS_VERSION and APP_PACKAGE_NAME repeat PayloadKeys strings.
     */
    interface ErrorLogKeys {
        String TYPE = "type";
        String SDK_ERROR_LOG = "sdk_error_log";
        String SDT = "sdt";
        String EVENT_TIMESTAMP = "event_timestamp";
        String EVENT_TIME_ZONE = "event_time_zone";
        String DEVICE_MODEL = "device_model";
        String DEVICE_MANUFACTURER = "device_manufacturer";
        String OS_VERSION = "os_version";
        String OS = "os";
        String SDK_CODE_VERSION = "sdk_code_version";
        String APP_PACKAGE_NAME = "app_package_name";
        String MODULE = "module";
        String SENDER_NAME = "sender_name";
        String ANDROID_API = "Android-API";
        String TAG = "tag";
        String APP_ID = "app_id";
        String E_MAD_ID = "e_mad_id";
        String ILM_ID = "ilm_id";
        String ERROR_MSG = "error_msg";
        String STACKTRACE = "stacktrace";
    }

    /**
     * CONSENT_TYPES, CONSENT_TS and CONSENT_TZ hold the same strings as the ConsentKeys members
     * with those names.
     */
    interface PayloadKeys {
        String PERMISSIONS = "permissions";
        String RUNTIME_PERMISSIONS = "runtime_permissions";
        String SDKS = "sdks";
        String HOUR = "hour";
        String SDK_VERSION = "sdk_version";
        String SDK_CODE_VERSION = "sdk_code_version";
        String APP_PACKAGE_NAME = "app_package_name";
        String OS = "os";
        String OS_VERSION = "os_version";
        String MODEL = "model";
        String DEVICE = "device";
        String SIM_COUNTRY_ISO_LIST = "sim_country_iso_list";
        String NET_COUNTRY_ISO_LIST = "net_country_iso_list";
        String SIM_OPERATOR_LIST = "sim_operator_list";
        String NET_OPERATOR_LIST = "net_operator_list";
        String CON = "con";
        String MOB_CON_TYPE = "mob_con_type";
        String MANUFACTURER = "manufacturer";
        String DENSITY_RATIO = "density_ratio";
        String E_MAD_ID = "e_mad_id";
        String ILM_ID = "ilm_id";
        String APP_ID = "app_id";
        String AD_TRACKING_ENABLED = "ad_tracking_enabled";
        String TZ = "tz";
        String TS = "ts";
        String PRIVACY_CONSENT = "privacy_consent";
        String CONSENT_TYPES = "consent_types";
        String CONSENT_TS = "consent_ts";
        String CONSENT_TZ = "consent_tz";
    }

    interface GooglePlayKeys {
        String HAS_GOOGLE_PLAY_SERVICES = "has_google_play_services";
        String HAS_GOOGLE_PLAY_ADS = "has_google_play_ads";
        String HAS_GOOGLE_PLAY_LOCATION = "has_google_play_location";
        String GOOGLE_PLAY_SERVICES_VERSION = "google_play_services_version";
    }

    interface ConsentKeys {
        String PRIVACY_CONSENT_STATUS = "privacy_consent_status";
        /**
         * Same string as SettingsKeys.PRIVACY_CONSENT_REQUIRED.
         */
        String PRIVACY_CONSENT_REQUIRED = "privacy_consent_required";
        String LOCAL_OPT_OUT = "local_opt_out";
        String REMOTE_OPT_OUT = "remote_opt_out";
        String SDK_OPT_OUT = "sdk_opt_out";
        String CONSENTS = "consents";
        String CONSENT_TYPES = "consent_types";
        String CONSENT_TS = "consent_ts";
        String CONSENT_TZ = "consent_tz";
        String CONSENT_TYPE = "consent_type";
        String CONSENT_STATUS = "consent_status";
        /**
         * CONSENT_TS_2 and CONSENT_TZ_2 hold exactly the same strings as CONSENT_TS and CONSENT_TZ
         * above, so the names are interchangeable wherever only the value counts.
         */
        String CONSENT_TS_2 = "consent_ts";
        String CONSENT_TZ_2 = "consent_tz";
    }

    /**
     * TYPE ("type") and EVENT_TYPE ("event_type") are different strings. TYPE shares its value
     * with EventKeys.TYPE and ErrorLogKeys.TYPE.
     */
    interface EventFields {
        String SDT = "sdt";
        String EVENT_TIMESTAMP = "event_timestamp";
        String EVENT_TIME_ZONE = "event_time_zone";
        String EVENT_TYPE = "event_type";
        String APP_SESSION_ID = "app_session_id";
        String E_MAD_ID = "e_mad_id";
        String SDK_CODE_VERSION = "sdk_code_version";
        String EVENT_ID = "event_id";
        String SDK_ANALYTICS = "sdk_analytics";
        String TYPE = "type";
        String APP_VERSION_CODE = "app_version_code";
        String APP_VERSION_NAME = "app_version_name";
    }

    interface AddressTypes{
        String BILLING = "billing";
        String SHIPPING = "shipping";
        String HOME = "home";
    }

    /**
     * IRR_BITMAP ("irr_bitmap") differs from TimestampKeys.IRRBTMP ("irrbtmp") and from the
     * preference key names in IrregularityStore.
     */
    interface IrregularityKeys
    {
        String IRR_BITMAP = "irr_bitmap";
        String LOCATION_ID = "location_id";
    }

    interface CrashKeys
    {
        String DESCRIPTION = "description";
        String PROCESS_NAME = "process_name";
        String PSS = "pss";
        String RSS = "rss";
        String REASON = "reason";
        String STATUS = "status";
        String CRASH_TS = "crash_ts";
        String MAIN_TRACE = "main_trace";
    }
}
