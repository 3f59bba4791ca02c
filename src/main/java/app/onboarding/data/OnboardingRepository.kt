/*
 * Suspending access to onboarding data: server date, attempt count, completion marks and pending
 * checkout onboarding configs.
 */
package app.onboarding.data

import app.cart.di.CheckoutOnboardingConfig
import java.util.Date

interface OnboardingRepository {

    suspend fun fetchServerDate(): Date?

    suspend fun fetchAttemptCount(): Int

    suspend fun markOnboardingCompleted(onboardingId: String)

    suspend fun fetchPendingItems(): List<CheckoutOnboardingConfig>
}
