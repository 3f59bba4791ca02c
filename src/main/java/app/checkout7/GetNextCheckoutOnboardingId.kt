package app.checkout7

import app.cart.CheckoutOnboardingId
import app.cart.di.OnboardingItem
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
    private fun Date.elapsedSince(): Long = daysBetween(Date(), this)

    private suspend fun getIdOfNextOnboardingToBeDisplayed(): CheckoutOnboardingId? =
        selectNextOnboarding(
            onboardingSequence = checkoutOnboardingRepository.fetchPendingItems(),
        )?.id

    // Without a stored date the interval counts as elapsed.
    private suspend fun onboardingDisplayIntervalHasArrived(): Boolean =
        checkoutOnboardingRepository.fetchServerDate()?.let { serverDate ->
            serverDate.elapsedSince() >= checkoutOnboardingRepository.fetchAttemptCount()
        }.orTrue()

    /**
     * Keeps only items the validator knows and that are not completed, then takes the lowest
     * displayOrder. Returns null for an empty list or when nothing qualifies.
     */
    private fun selectNextOnboarding(onboardingSequence: List<OnboardingItem>): OnboardingItem? =
        onboardingSequence
            .filter {
                onboardingValidator.contains(it.id)
            }
            .filterNot {
                it.isCompleted
            }
            .minByOrNull {
                it.displayOrder
            }

    override suspend fun invoke(): CheckoutOnboardingId? = when {
        // The interval check runs first, so pending items are fetched only when it passes.
        onboardingDisplayIntervalHasArrived() ->
            getIdOfNextOnboardingToBeDisplayed()

        else -> null
    }

}
