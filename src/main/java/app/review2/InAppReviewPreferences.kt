/*
 * Keeps in-app review prompt state in SharedPreferences: a denied count, session and app version
 * strings, a last-day timestamp, and an in-app review counter with its start date. Each write uses
 * its own edit with apply, so values are persisted asynchronously and key by key. Setting
 * isLastReviewInApp to true also advances the counter. The counter cycles 1, 2, 3 and then
 * restarts at 1, restamping firstInAppReviewDate from the injected clock each time it restarts.
 */
package app.review2

import android.content.SharedPreferences
import app.ui.Clock2
import java.util.Date

class InAppReviewPreferences(private val sharedPreferences: SharedPreferences, private val dateProvider: Clock2) : InAppReviewStore {
    override fun incrementDeniedCount() {
        val deniedCount = getDeniedCount()

        // The read and write are separate steps, so the count comes from whatever getDeniedCount
        // returns at this moment.
        sharedPreferences.edit().putInt("deniedCount", deniedCount + 1).apply()
    }

    override fun getLastDay(): Date? {
        val milliseconds = sharedPreferences.getLong("lastDay", 0L)
        // A missing key reads as 0, and both zero and negative values yield null.
        return if (milliseconds > 0) Date(milliseconds) else null
    }

    override fun setSession(session: String) {
        sharedPreferences.edit().putString("session", session).apply()
    }

    /**
     * The literal placeholder "empty" is returned both when the key is absent and when getString
     * yields null.
     */
    override fun getSession(): String = sharedPreferences.getString("session", "empty") ?: "empty"

    override fun getDeniedCount(): Int = sharedPreferences.getInt("deniedCount", 0)

    override fun setAppVersion(appVersion: String) {
        sharedPreferences.edit().putString("appVersion", appVersion).apply()
    }

    override fun getAppVersion(): String = sharedPreferences.getString("appVersion", "empty") ?: "empty"

    var isLastReviewInApp: Boolean
        get() = sharedPreferences.getBoolean("lastReviewInApp", false)
        set(lastReviewInApp) {
            sharedPreferences.edit().putBoolean("lastReviewInApp", lastReviewInApp).apply()

            // Storing false only updates the flag and leaves the counter and date untouched.
            if (lastReviewInApp) {
                recordInAppReview()
            }
        }

    val firstInAppReviewDate: Long
        get() = sharedPreferences.getLong("firstInAppReviewDate", -1L)

    val inAppReviewCount: Int
        get() = sharedPreferences.getInt("inAppReviewCount", 0)

    override fun setLastDay(day: Long) {
        sharedPreferences.edit().putLong("lastDay", day).apply()
    }

    // After three in-app reviews (or on the first one) the count starts over from the current date
    private fun recordInAppReview() {
        // Example: a stored count of 1 or 2 becomes 2 or 3; a count of 3 becomes 1 and the current
        // date is stored again.
        if (inAppReviewCount >= 3 || inAppReviewCount == 0) {
            sharedPreferences.edit().putInt("inAppReviewCount", 1).apply()
            storeFirstInAppReviewDate()
        } else {
            sharedPreferences.edit().putInt("inAppReviewCount", inAppReviewCount + 1).apply()
        }
    }

    private fun storeFirstInAppReviewDate() {
        val currentDate = dateProvider.currentDate()
        sharedPreferences.edit().putLong("firstInAppReviewDate", currentDate.time).apply()
    }
}
