/*
 * Stores NPS review state in SharedPreferences: the time of the last recorded review, taken from
 * the injected clock, and an app version string.
 */
package app.review2

import android.content.SharedPreferences
import app.ui.Clock2
import java.util.Date

class NpsReviewPreferences(private val sharedPreferences: SharedPreferences, private val dateProvider: Clock2) : NpsReviewStore {
    override fun getLastNpsReviewDate(): Date? {
        // A missing key reads as 0, and any non-positive value is reported as no review recorded.
        val milliseconds = sharedPreferences.getLong("LAST_NPS_REVIEW_DATE", 0L)
        return if (milliseconds > 0) {
            Date(milliseconds)
        } else {
            null
        }
    }

    /**
     * Unlike InAppReviewPreferences, a missing version comes back as null rather than a
     * placeholder.
     */
    override fun getAppVersion(): String? = sharedPreferences.getString("appVersion", null)

    override fun recordNpsReviewDate() {
        val currentDate = dateProvider.currentDate()

        sharedPreferences.edit().putLong("LAST_NPS_REVIEW_DATE", currentDate.time).apply()
    }

    override fun setAppVersion(appVersion: String) {
        sharedPreferences.edit().putString("appVersion", appVersion).apply()
    }
}
