/*
 * Maps each enum constant to a fixed string that names a preferences store, so callers use a
 * constant instead of raw text. Every value in the list is distinct, so no two constants resolve
 * to the same store. A new constant needs a value that is not already taken.
 */
package app.ids

/**
 * Keys for SharedPreferences files.
 */
enum class PreferenceKey(val value: String) {
    /**
     * Lookups must use value and not the constant name: for SESSION the two differ, because the
     * value is mixed case.
     */
    SESSION(value = "SessionPrefs"),
    ORDER(value = "ORDER"),
    /**
     * GENERAL's value does not match its name. Since the value is the stored name, changing it
     * would leave data kept under the old value unread.
     */
    GENERAL(value = "IFO"),
    ONBOARDING(value = "ONBOARDING"),
    CONFIGURATION(value = "CONFIGURATION"),
    NOTIFICATION(value = "NOTIFICATION"),
    TIPPED_ORDERS(value = "TIPPED_ORDERS"),
    WALLET(value = "WALLET"),
    APP_REVIEW(value = "APP_REVIEW"),
    WAITING(value = "WAITING"),
    VOUCHER(value = "VOUCHER"),
    CAMPAIGN(value = "CAMPAIGN"),
    SCAN_COACHMARK(value = "SCAN_COACHMARK"),
    LOYALTY(value = "LOYALTY"),
    PAYMENT(value = "PAYMENT"),
    TWO_FA_BACKUP(value = "TWO_FA_BACKUP"),
    REMEMBER_ME_BACKUP(value = "REMEMBER_ME_BACKUP"),
    COLD_RC_FASTER(value = "COLD_RC_FASTER"),
    /**
     * From here to MONITORING the values do not follow the upper-case constant pattern. They are
     * kept exactly as written, lowercase and hyphens included, because any change would name a
     * different store.
     */
    ANALYTICS_CACHE(value = "ifood-analytics-event-cache"),
    SAVED_TOKENS(value = "SharedPrefsSavedTokens"),
    OLD_APP(value = "preferences_ifood_ws"),
    DEBUG_CONFIG(value = "AppDebugConfig"),
    QRCODE(value = "QRCODE"),
    AMPLITUDE(value = "AppAmplitudeAnalyticsProvider"),
    BRAZE(value = "AppBrazeAnalyticsProvider"),
    FASTER(value = "AppFasterAnalyticsProvider"),
    MONITORING(value = "AppMonitoringAnalyticsProvider"),
    ONBOARDING_GROUP_BUYING(value = "ONBOARDING_GROUP_BUYING"),
    NETWORK_SIMULATION(value = "NETWORK_SIMULATION"),
    TWO_FA(value = "TWO_FA"),
    FASTER_FEATURE_FLAGS(value = "FASTER_FEATURE_FLAGS"),
    CHECKOUT_PREFERENCES(value = "CHECKOUT_PREFERENCES"),
    NPS_REVIEW(value = "NPS_REVIEW_PREFERENCES"),
    REDEEM_IFOOD_CARD(value = "REDEEM_IFOOD_CARD"),
    PURCHASE_IFOOD_CARD(value = "PURCHASE_IFOOD_CARD"),
    WAITING_PAYMENT(value = "WAITING_PAYMENT"),
    SUBSCRIPTION(value = "SUBSCRIPTION"),
    WAITING_PIX_CES_DIALOG(value = "WAITING_PIX_CES_DIALOG"),
    CHAT(value = "CHAT"),
    INBOX(value = "INBOX"),
    ENV_VAR(value = "ENV_VAR"),
    REVIEW_UPVOTE(value = "REVIEW_UPVOTE"),
    EVALUATION(value = "EVALUATION"),
    HOME_NOTIFICATION(value = "HOME_NOTIFICATION"),
}
