/*
 * Base handler whose show step passes this onboarding's id to the dismisser.
 */
package app.screen.details

import app.checkout7.OnboardingDismisser

abstract class DisplayOnboardingHandler(
    private val setCheckoutOnboardingAsDisplayed: OnboardingDismisser
) : OnboardingHandler() {
    override suspend fun showOnboarding() {
        setCheckoutOnboardingAsDisplayed.dismissOnboarding(onboardingId.id)
    }
}
