/*
 * Declares the string keys that name the SDK's configuration entries, one constant per key. Fields
 * of an interface are implicitly public, static and final, and these are compile-time constants,
 * so their values are copied into each class that reads them, and changing a value means
 * recompiling those classes too. Each value is its constant's name in lower case, apart from
 * UNDERSCORE. Families of keys share a prefix such as EH_, DVC_, CRSH_, TRANSIT_ or WIFI_.
 */
package com.alvotia.core;

/**
 * Declaration order carries no meaning, because the families are interleaved line by line. Look a
 * key up by its prefix rather than by its position, and add a new key anywhere without affecting
 * the others.
 */
public interface ConfigKeys {
    String TP_PKGS = "tp_pkgs";
    String EH_CRITICAL_EN = "eh_critical_en";
    String LATENCY = "latency";
    String TP_MD_KS = "tp_md_ks";
    String EH_ERRN_TT_INTER = "eh_errn_tt_inter";
    String MAX_LATENCY = "max_latency";
    String FD_PT_EN = "fd_pt_en";
    String EH_ERRN_MAX_FILE_SIZE = "eh_errn_max_file_size";
    String MEANINGFUL_TIMES = "meaningful_times";
    String OPT_OUT = "opt_out";
    String EH_ERRN_MAX_DB_ROWS = "eh_errn_max_db_rows";
    String MAX_RUNS = "max_runs";
    String DISABLED_COUNTRY_ISOS = "disabled_country_isos";
    String EH_ERRN_MAX_REQUEST_SIZE = "eh_errn_max_request_size";
    String EXP_THRESHOLD = "exp_threshold";
    String DVC_APPS_SPL_SIZE = "dvc_apps_spl_size";
    String EH_ERRN_V2_EN = "eh_errn_v2_en";
    String TRANSIT_BACKOFF = "transit_backoff";
    String DVC_CLT_PER = "dvc_clt_per";
    String EH_ERRN_GZIP_EN = "eh_errn_gzip_en";
    String DWELL_TIME = "dwell_time";
    /**
     * DVC_EN heads the dvc_ family. Fourteen other members add one segment before "_en": apps,
     * btt, cfg, dsp, drm, gnr, hdw, mem, str, net, nfc, rgt, tel and wpp. DVC_APPS_SPL_SIZE and
     * DVC_CLT_PER are the two family members that do not end in "_en".
     */
    String DVC_EN = "dvc_en";
    String EH_ERRN_DEFLATE_EN = "eh_errn_deflate_en";
    String TRANSIT_RADIUS = "transit_radius";
    String DVC_BTT_EN = "dvc_btt_en";
    String EH_ERRN_EN = "eh_errn_en";
    String TRANSIT_MAX_RADIUS = "transit_max_radius";
    String DVC_CFG_EN = "dvc_cfg_en";
    String GPS_SCAN_TIMEOUT = "gps_scan_timeout";
    String RESPONSIVENESS_DELAY = "responsiveness_delay";
    String DVC_DSP_EN = "dvc_dsp_en";
    String GPS_PROV_EN = "gps_prov_en";
    String TG_EN = "tg_en";
    String DVC_DRM_EN = "dvc_drm_en";
    String NET_PROV_EN = "net_prov_en";
    String ACTIVITY_TRANSITIONS_EN = "activity_transitions_en";
    String DVC_GNR_EN = "dvc_gnr_en";
    String WIFI_SCAN_TIMEOUT = "wifi_scan_timeout";
    String STATIONARY_TRANSITIONS = "stationary_transitions";
    String DVC_HDW_EN = "dvc_hdw_en";
    String BLUETOOTH_SCAN_TIMEOUT = "bluetooth_scan_timeout";
    String TRANSIT_TRANSITIONS = "transit_transitions";
    String DVC_APPS_EN = "dvc_apps_en";
    String BLUETOOTH_EN = "bluetooth_en";
    String SG_EN = "sg_en";
    String DVC_MEM_EN = "dvc_mem_en";
    String WIFI_LOC_EN = "wifi_loc_en";
    String WAKEUP_ALARM_EN = "wakeup_alarm_en";
    String DVC_STR_EN = "dvc_str_en";
    String ACT_RECOG_EN = "act_recog_en";
    String GEOFENCE_DURATION = "geofence_duration";
    String DVC_NET_EN = "dvc_net_en";
    String ACT_RECOG_SCAN_TIMEOUT = "act_recog_scan_timeout";
    String ALARM_REFRESH_LATENCY = "alarm_refresh_latency";
    String DVC_NFC_EN = "dvc_nfc_en";
    String FUSED_LOC_EN = "fused_loc_en";
    String PENDING_VISITS_LIMIT = "pending_visits_limit";
    String DVC_RGT_EN = "dvc_rgt_en";
    String LOCATION_TRACKING_EN = "location_tracking_en";
    String WIFI_FILTER_EN = "wifi_filter_en";
    String DVC_TEL_EN = "dvc_tel_en";
    String LIFECYCLE_JOB_SERVICE_EN = "lifecycle_job_service_en";
    String MIN_ENTROPY = "min_entropy";
    String DVC_WPP_EN = "dvc_wpp_en";
    String IDLE_SERV_LS = "idle_serv_ls";
    String SS_THRESHOLD = "ss_threshold";
    String CV_FP_EN = "cv_fp_en";
    /**
     * FIRST_AP_NUMBER, FIRST_ORDER_APS and FIRST_AP_AVG_LEVEL each have a SECOND_ twin that
     * differs only in that first word, so the two sets stay distinct keys.
     */
    String FIRST_AP_NUMBER = "first_ap_number";
    String VSC_EN = "vsc_en";
    String SU_TIME = "su_time";
    String SECOND_AP_NUMBER = "second_ap_number";
    String EHS_EN = "ehs_en";
    String BO_TIME = "bo_time";
    String FIRST_ORDER_APS = "first_order_aps";
    String FP_TABLE_MAX_ROWS = "fp_table_max_rows";
    String SESS_UPD_INTER = "sess_upd_inter";
    String SECOND_ORDER_APS = "second_order_aps";
    String PIP_TABLE_MAX_ROWS = "pip_table_max_rows";
    String MIN_LOCALIZATION_REFRESH_INTER = "min_localization_refresh_inter";
    /**
     * EH_CORE, EH_CRITICAL and EH_ERRN are bare prefixes. Each suffixed key equals the prefix,
     * UNDERSCORE and the matching unprefixed key joined together, e.g. "eh_core" + "_" +
     * "max_file_size" gives "eh_core_max_file_size". EH_CORE and EH_ERRN carry eight suffixed keys
     * each. EH_CRITICAL carries six, with no GZIP_EN or DEFLATE_EN variant.
     */
    String EH_CORE = "eh_core";
    String FIRST_AP_AVG_LEVEL = "first_ap_avg_level";
    String STATES_TABLE_MAX_ROWS = "states_table_max_rows";
    String CE_LOCALIZATION_REFRESH_INTER = "ce_localization_refresh_inter";
    String EH_CRITICAL = "eh_critical";
    String SECOND_AP_AVG_LEVEL = "second_ap_avg_level";
    String DB_MAX_SIZE = "db_max_size";
    String LOCALIZATION_TIMEOUT = "localization_timeout";
    String EH_ERRN = "eh_errn";
    String INDOOR_RANGE = "indoor_range";
    String MAX_AGE_RECENT_SCAN = "max_age_recent_scan";
    String FOREGROUND_REFRESH_EN = "foreground_refresh_en";
    /**
     * TT_INTER, MAX_FILE_SIZE, MAX_DB_ROWS, MAX_REQUEST_SIZE, V2_EN, GZIP_EN, DEFLATE_EN and EN
     * are the unprefixed forms of the EH_ family keys. Changing one of these values without its
     * prefixed twins breaks the prefix + "_" + key equality between them.
     */
    String TT_INTER = "tt_inter";
    String OUTDOOR_RANGE = "outdoor_range";
    String FP_SCAN_TIMEOUT = "fp_scan_timeout";
    String FOREGROUND_REFRESH_INTER = "foreground_refresh_inter";
    String MAX_FILE_SIZE = "max_file_size";
    String VD_EN = "vd_en";
    String UPLOAD_INTER = "upload_inter";
    String POV_METHOD_REFRESH_INTER = "pov_method_refresh_inter";
    String MAX_DB_ROWS = "max_db_rows";
    String WW_EN = "ww_en";
    String INST_PKGS_EN = "inst_pkgs_en";
    String IB_CHANGE_REFRESH_INTER = "ib_change_refresh_inter";
    String MAX_REQUEST_SIZE = "max_request_size";
    String GPS_DISTANCE = "gps_distance";
    String FILTER_SYS_APPS_EN = "filter_sys_apps_en";
    String REQ_SIGN_EN = "req_sign_en";
    String V2_EN = "v2_en";
    String WIFI_SIMILARITY = "wifi_similarity";
    String VMM_EN = "vmm_en";
    String CONNECTIVITY_CHECK_EN = "connectivity_check_en";
    String GZIP_EN = "gzip_en";
    String CONNECTED_FACTOR = "connected_factor";
    String CONSTANT_WAKE_UP_INTER = "constant_wake_up_inter";
    String JOB_SCHEDULER_EN = "job_scheduler_en";
    String DEFLATE_EN = "deflate_en";
    String ACT_RECOG_MIN_CONFIDENCE = "act_recog_min_confidence";
    String USR_TRIG_EN = "usr_trig_en";
    String ROOT_APPS_PACKAGE_NAMES = "root_apps_package_names";
    String EVENTS = "events";
    String MOBILE_NETWORK_RATIO = "mobile_network_ratio";
    String APP_TRIG_EN = "app_trig_en";
    String ROOT_ONLY_APPS_PACKAGE_NAMES = "root_only_apps_package_names";
    /**
     * EN is the bare suffix that ends the many "_en" keys, and it is also the whole tail of
     * EH_CORE_EN, EH_CRITICAL_EN and EH_ERRN_EN.
     */
    String EN = "en";
    String WIFI_MATCHER_EN = "wifi_matcher_en";
    String POV_TRIG_EN = "pov_trig_en";
    String PATHS_NOT_WRITABLE = "paths_not_writable";
    /**
     * UNDERSCORE is a separator rather than a key: it is the one value here that does not spell
     * its own name, and it matches the separator inside each compound key.
     */
    String UNDERSCORE = "_";
    String GPS_MATCHER_EN = "gps_matcher_en";
    String IRR_TRIG_EN = "irr_trig_en";
    String ROOT_PROPS = "root_props";
    String EH_CORE_TT_INTER = "eh_core_tt_inter";
    String MOBILE_NETWORK_MATCHER_EN = "mobile_network_matcher_en";
    String LOC_TRIG_EN = "loc_trig_en";
    String ROOT_FILES = "root_files";
    String EH_CORE_MAX_FILE_SIZE = "eh_core_max_file_size";
    String EAGERNESS_FACTOR = "eagerness_factor";
    String APP_OPEN_INTER = "app_open_inter";
    String EM_MD = "em_md";
    String EH_CORE_MAX_DB_ROWS = "eh_core_max_db_rows";
    /**
     * WIFI_MATCH_THRESHOLD with WIFI_MISMATCH_THRESHOLD, and NETWORK_MATCH_THRESHOLD with
     * NETWORK_MISMATCH_THRESHOLD, form two parallel pairs whose values differ only in the first
     * word.
     */
    String WIFI_MATCH_THRESHOLD = "wifi_match_threshold";
    String DT_CH_EN = "dt_ch_en";
    String EM_HD = "em_hd";
    String EH_CORE_MAX_REQUEST_SIZE = "eh_core_max_request_size";
    String WIFI_MISMATCH_THRESHOLD = "wifi_mismatch_threshold";
    /**
     * The CRSH_ keys form a six-member family, each ending in "_en". CRSH_CRSH_EN repeats the
     * prefix inside its value as well.
     */
    String CRSH_ANR_EN = "crsh_anr_en";
    String EM_PD = "em_pd";
    String EH_CORE_V2_EN = "eh_core_v2_en";
    String NETWORK_MAX_ABSOLUTE_SCORE = "network_max_absolute_score";
    String CRSH_CRSH_EN = "crsh_crsh_en";
    String IDLE_ALARMS_EN = "idle_alarms_en";
    String EH_CORE_GZIP_EN = "eh_core_gzip_en";
    String NETWORK_MATCH_THRESHOLD = "network_match_threshold";
    String CRSH_NAT_EN = "crsh_nat_en";
    String IRR_EVENT_SEND_INTER = "irr_event_send_inter";
    String EH_CORE_DEFLATE_EN = "eh_core_deflate_en";
    String NETWORK_MISMATCH_THRESHOLD = "network_mismatch_threshold";
    String CRSH_RES_EN = "crsh_res_en";
    String IRR_SAFETY_EVENT_SEND_INTER = "irr_safety_event_send_inter";
    String EH_CORE_EN = "eh_core_en";
    String INDOOR_SCORE_LIMIT = "indoor_score_limit";
    String CRSH_INIT_EN = "crsh_init_en";
    String IRR_EVENT_BYPASS_SAFE_EN = "irr_event_bypass_safe_en";
    String EH_CRITICAL_TT_INTER = "eh_critical_tt_inter";
    String OUTDOOR_SCORE_LIMIT = "outdoor_score_limit";
    String CRSH_MEM_EN = "crsh_mem_en";
    String RT_SPL_SZ = "rt_spl_sz";
    String EH_CRITICAL_MAX_FILE_SIZE = "eh_critical_max_file_size";
    String TRANSIT_LOCALIZATION_LIMIT = "transit_localization_limit";
    String RT_PKG_IND_EN = "rt_pkg_ind_en";
    String EH_CRITICAL_MAX_DB_ROWS = "eh_critical_max_db_rows";
    String VP_EN = "vp_en";
    String BACKGROUND_WAKEUP_EN = "background_wakeup_en";
    String EH_CRITICAL_MAX_REQUEST_SIZE = "eh_critical_max_request_size";
    /**
     * RADIUS and MAX_RADIUS are the unprefixed counterparts of TRANSIT_RADIUS and
     * TRANSIT_MAX_RADIUS. They are distinct strings, so they name different entries from the
     * transit pair.
     */
    String RADIUS = "radius";
    String TP_CLS = "tp_cls";
    String EH_CRITICAL_V2_EN = "eh_critical_v2_en";
    String MAX_RADIUS = "max_radius";
}
