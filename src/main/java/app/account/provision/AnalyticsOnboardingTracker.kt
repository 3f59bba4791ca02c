/*
 * Reports which onboarding version was shown by sending a GroceriesFlvOnboardingView event through
 * the injected AnalyticsTracker to the FASTER and AMPLITUDE providers.
 */
package app.account.provision

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.groceries.onboarding.GroceriesFlvOnboardingView

class AnalyticsOnboardingTracker(
       private val analytics: AnalyticsTracker
) : OnboardingTracker {

    override fun trackOnboardingVersion(flvOnboardingVersion: String) {
        analytics.sendEvent(
            GroceriesFlvOnboardingView(flvOnboardingVersion),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
