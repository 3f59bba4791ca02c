/*
 * Contract for reading and recording when onboardings were shown and how often.
 */
package checkout.onboarding

import java.util.Date

interface OnboardingDisplayDataSource {
    suspend fun getLastDisplayDate(): Date?
    suspend fun getDisplayCount(onboardingId: String): Int
    suspend fun updateOnboardingWasDisplayed(onboardingId: String)
}
