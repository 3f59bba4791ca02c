/*
 * Stores app usage flags and timestamps as separate keys in the preferences instance named
 * GENERAL. Each writer uses apply, which updates memory at once and saves to disk later, so a read
 * right after a write sees the new value. The defaults set first-run behaviour: login not skipped,
 * app not evaluated, timestamps 0, and scheduling onboarding still needed.
 */
package br.com.miretec.core.usage.data

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class UsageSharedPreferences @Inject constructor(
    @param:Named("GENERAL") private val sharedPreferences: SharedPreferences
) {

    fun skippedLogin(): Boolean {
        return sharedPreferences.getBoolean(SKIP_LOGIN, false)
    }

    fun updateSkipLogin() {
        sharedPreferences.edit()
            .putBoolean(SKIP_LOGIN, true)
            .apply()
    }

    /**
     * Stores wall-clock milliseconds, so a change to the device clock shifts later day
     * comparisons.
     */
    fun updateEvaluateAppDialogTimestamp() {
        sharedPreferences.edit()
            .putLong(APP_EVALUATE_DIALOG_TIMESTAMP, System.currentTimeMillis())
            .apply()
    }

    fun updateEvaluateAppDialogAlreadyEvaluated() {
        sharedPreferences.edit()
            .putBoolean(APP_EVALUATE_DIALOG_ALREADY_EVALUATED, true)
            .apply()
    }

    /**
     * Writes false to a key that showSchedulingOnboardDialog reads with a default of true, so the
     * dialog keeps showing until this runs.
     */
    fun userUnderstoodSchedulingDialog() {
        sharedPreferences.edit()
            .putBoolean(NEED_SCHEDULING_ONBOARD, false)
            .apply()
    }

    fun lastEvaluateAppDialogTimestamp(): Long {
        return sharedPreferences.getLong(APP_EVALUATE_DIALOG_TIMESTAMP, 0L)
    }

    fun alreadyEvaluated(): Boolean {
        return sharedPreferences.getBoolean(APP_EVALUATE_DIALOG_ALREADY_EVALUATED, false)
    }

    /**
     * Returns 0 when no send has been recorded.
     */
    fun localyticsUtmSentTimestamp(): Long {
        return sharedPreferences.getLong(LOCALYTICS_UTM_SENT_TIMESTAMP, 0L)
    }

    fun updateLocalyticsUtmSentTimestamp() {
        sharedPreferences.edit()
            .putLong(LOCALYTICS_UTM_SENT_TIMESTAMP, System.currentTimeMillis())
            .apply()
    }

    fun showSchedulingOnboardDialog(): Boolean {
        return sharedPreferences.getBoolean(NEED_SCHEDULING_ONBOARD, true)
    }

    companion object {
        private const val SKIP_LOGIN = "SKIP_LOGIN"
        private const val APP_EVALUATE_DIALOG_TIMESTAMP = "APP_EVALUATE_DIALOG_TIMESTAMP"
        private const val APP_EVALUATE_DIALOG_ALREADY_EVALUATED = "APP_EVALUATE_DIALOG_ALREADY_EVALUATED"
        private const val NEED_SCHEDULING_ONBOARD = "NEED_SCHEDULING_ONBOARD"
        private const val LOCALYTICS_UTM_SENT_TIMESTAMP = "LOCALYTICS_UTM_SENT_TIMESTAMP"
    }
}
