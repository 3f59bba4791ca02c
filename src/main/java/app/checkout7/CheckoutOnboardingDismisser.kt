/*
 * Dismisses a checkout onboarding by marking its id completed in the onboarding repository; the
 * call suspends until the repository returns.
 */
package app.checkout7

import app.onboarding.data.OnboardingRepository

class CheckoutOnboardingDismisser(
    private val checkoutOnBoardingRepository: OnboardingRepository,
) : OnboardingDismisser {

    override suspend fun dismissOnboarding(onBoardingId: String) {
        checkoutOnBoardingRepository.markOnboardingCompleted(onboardingId = onBoardingId)
    }

}
