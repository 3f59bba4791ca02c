/*
 * Records onboarding display history in SharedPreferences. It keeps one shared last-display
 * timestamp for all onboardings and a separate display counter for each onboarding id. Recording a
 * display updates both in a single edit.
 */
package checkout.onboarding

import android.content.SharedPreferences
import java.util.Date

class CheckoutOnboardingSharedPrefsDataSource(
    private val checkoutPreferences: SharedPreferences
) : OnboardingDisplayDataSource {

    override suspend fun getLastDisplayDate() : Date? {
        // -1 marks "never displayed", so a missing key reads as null rather than the epoch date.
        val lastDisplayMillis = checkoutPreferences.getLong(LAST_ONBOARDING_DISPLAY_DATE_KEY, -1)
        return if (lastDisplayMillis == -1L) null else Date(lastDisplayMillis)
    }

    override suspend fun getDisplayCount(onboardingId: String): Int {
        return checkoutPreferences.getInt(displayCountKey(onboardingId), 0)
    }

    override suspend fun updateOnboardingWasDisplayed(onboardingId: String) {
        // The new count is the current stored count plus one; a first display goes from 0 to 1.
        val displayCount = getDisplayCount(onboardingId)
        // Both values go into one editor; apply commits them together in memory and writes them to
        // disk asynchronously.
        checkoutPreferences
            .edit()
            .putLong(LAST_ONBOARDING_DISPLAY_DATE_KEY, Date().time)
            .putInt(displayCountKey(onboardingId), displayCount + 1)
            .apply()
    }

    /**
     * For the id "promo", the key is "NUMBER_OF_TIMES_WAS_DISPLAYED=promo".
     */
    private fun displayCountKey(onboardingId: String) = "$NUMBER_OF_TIMES_WAS_DISPLAYED=$onboardingId"

    companion object {
        private const val LAST_ONBOARDING_DISPLAY_DATE_KEY = "LAST_ONBOARDING_DISPLAY_DATE_KEY"
        private const val NUMBER_OF_TIMES_WAS_DISPLAYED = "NUMBER_OF_TIMES_WAS_DISPLAYED"
    }
}
