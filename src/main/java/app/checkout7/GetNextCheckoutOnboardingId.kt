package app.checkout7

import app.cart.CheckoutOnboardingId
import app.cart.di.CheckoutOnboardingConfig
import app.checkout9.OnboardingStore
import app.common.orTrue
import app.date.daysBetween
import app.onboarding.data.OnboardingRepository
import java.util.Date

/**
 * Returns the id of the next onboarding to show, or null when the display interval has not yet
 * passed.
 */
class GetNextCheckoutOnboardingId(
    private val checkoutOnboardingRepository: OnboardingRepository,
    private val onboardingValidator: OnboardingStore,
) : NextOnboardingUseCase {

    /**
     * Whole days between now and this date, as computed by daysBetween.
     */
    private fun Date.elapsedSince(): Long = Date().daysBetween(this)

    private suspend fun getIdOfNextOnboardingToBeDisplayed(): CheckoutOnboardingId? =
        selectNextOnboarding(
            onboardingSequence = checkoutOnboardingRepository.fetchPendingItems(),
        )?.onboardingId

    // Without a stored date the interval counts as elapsed.
    private suspend fun onboardingDisplayIntervalHasArrived(): Boolean =
        checkoutOnboardingRepository.fetchServerDate()?.let { serverDate ->
            serverDate.elapsedSince() >= checkoutOnboardingRepository.fetchAttemptCount()
        }.orTrue()

    /**
     * Keeps only items the validator knows and that have not reached their display limit, then
     * takes the first in the remote configuration's order. Returns null for an empty list or when
     * nothing qualifies.
     */
    private fun selectNextOnboarding(onboardingSequence: List<CheckoutOnboardingConfig>): CheckoutOnboardingConfig? =
        onboardingSequence
            .filter {
                onboardingValidator.contains(it.onboardingId.id)
            }
            .filterNot {
                it.isDisplayLimitReached
            }
            .firstOrNull()

    override suspend fun invoke(): CheckoutOnboardingId? = when {
        // The interval check runs first, so pending items are fetched only when it passes.
        onboardingDisplayIntervalHasArrived() ->
            getIdOfNextOnboardingToBeDisplayed()

        else -> null
    }

}
