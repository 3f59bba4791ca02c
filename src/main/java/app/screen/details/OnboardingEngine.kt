/*
 * Builds a chain from an empty head and lets each contributor append to it. It then registers the
 * handlers' ids with the store and passes the use case's next onboarding id down the chain. A null
 * id handles nothing.
 */
package app.screen.details

import app.checkout7.NextOnboardingUseCase
import app.checkout9.OnboardingStore

class OnboardingEngine(
    private val onboardingValidator: OnboardingStore,
    private val getNextCheckoutOnboardingId: NextOnboardingUseCase
) {
    private fun contributeAll(handler: OnboardingHandler, contributors: List<OnboardingContributor>) {
        contributors.forEach { it.contribute(handler) }
    }

    suspend fun displayNextOnboarding(onboardingContributors: List<OnboardingContributor>) {
        OnboardingHandler.createEmpty().also { chain ->
            contributeAll(chain, onboardingContributors)
            chain.validate(onboardingValidator)

            getNextCheckoutOnboardingId()?.let { chain.handle(it) }
        }
    }
}
