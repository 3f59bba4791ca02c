/*
 * Backs OnboardingRepository with a local display-history source and a remote config source.
 * fetchServerDate returns the locally stored last display date, fetchAttemptCount returns the
 * remote interval in days, and markOnboardingCompleted records the display locally.
 */
package app.cart.di

import app.cart.CheckoutOnboardingId
import app.core.factory2.CheckoutOnboardingConfigMapper
import app.onboarding.data.OnboardingRepository
import checkout.onboarding.OnboardingConfigDataSource
import checkout.onboarding.OnboardingDisplayDataSource
import java.util.Date

internal class CartManager(
    private val localDataSource: OnboardingDisplayDataSource,
    private val remoteDataSource: OnboardingConfigDataSource,
    private val mapper: CheckoutOnboardingConfigMapper
) : OnboardingRepository {

    override suspend fun fetchServerDate(): Date? {
        return localDataSource.getLastDisplayDate()
    }

    override suspend fun fetchAttemptCount(): Int {
        return remoteDataSource.getIntervalInDays()
    }

    override suspend fun markOnboardingCompleted(onboardingId: String) {
        localDataSource.updateOnboardingWasDisplayed(onboardingId)
    }

    override suspend fun fetchPendingItems(): List<CheckoutOnboardingConfig> {
        // Each remote config is paired with its local display count, looked up by the config id
        // wrapped in CheckoutOnboardingId, before the mapper builds the result; an empty remote
        // list yields an empty list.
        return remoteDataSource.getOnboardingConfigs().map {
            val onboardingId = CheckoutOnboardingId(it.id)
            mapper.toOnboardingConfig(
                from = it,
                displayedTimes = localDataSource.getDisplayCount(onboardingId = onboardingId.id)
            )
        }
    }
}
