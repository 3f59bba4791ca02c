/*
 * Names two parallel sets of six configuration keys, one with an alvotia_ prefix and one with an
 * inloco_ prefix, and maps each key to the type label of its value.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

public class ConfigKeyTypes {

    public interface AlvotiaConfigKeys {
        String APP_ID = "alvotia_app_id";
        String VISITS_ENABLED_BY_DEFAULT = "alvotia_visits_enabled_by_default";
        String SCREEN_TRACKING_ENABLED = "alvotia_screen_tracking_enabled";
        String PRIVACY_CONSENT_REQUIRED = "alvotia_privacy_consent_required";
        String LOG_ENABLED = "alvotia_log_enabled";
        String BACKGROUND_WAKEUP_ENABLED = "alvotia_background_wakeup_enabled";
    }

    public interface InlocoConfigKeys {
        String APP_ID = "inloco_app_id";
        String VISITS_ENABLED_BY_DEFAULT = "inloco_visits_enabled_by_default";
        String SCREEN_TRACKING_ENABLED = "inloco_screen_tracking_enabled";
        String PRIVACY_CONSENT_REQUIRED = "inloco_privacy_consent_required";
        String LOG_ENABLED = "inloco_log_enabled";
        String BACKGROUND_WAKEUP_ENABLED = "inloco_background_wakeup_enabled";
    }

    /**
     * Public, mutable, static maps filled once in the static block; APP_ID maps to "string" and
     * the other five keys in each set map to "bool".
     */
    public static Map<String, String> alvotiaTypes = new HashMap();
    public static Map<String, String> inlocoTypes = new HashMap();
    static {
        // The map keys are written as literals rather than through the interface constants, so
        // renaming a constant means changing the matching put here too.
        alvotiaTypes.put("alvotia_app_id", "string");
        alvotiaTypes.put("alvotia_visits_enabled_by_default", "bool");
        alvotiaTypes.put("alvotia_screen_tracking_enabled", "bool");
        alvotiaTypes.put("alvotia_privacy_consent_required", "bool");
        alvotiaTypes.put("alvotia_log_enabled", "bool");
        alvotiaTypes.put("alvotia_background_wakeup_enabled", "bool");
        inlocoTypes.put("inloco_app_id", "string");
        inlocoTypes.put("inloco_visits_enabled_by_default", "bool");
        inlocoTypes.put("inloco_screen_tracking_enabled", "bool");
        inlocoTypes.put("inloco_privacy_consent_required", "bool");
        inlocoTypes.put("inloco_log_enabled", "bool");
        inlocoTypes.put("inloco_background_wakeup_enabled", "bool");
    }

    /**
     * Only static members are used, so no instance is ever needed.
     */
    private ConfigKeyTypes() {
    }
}
