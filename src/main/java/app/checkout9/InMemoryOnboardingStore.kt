/*
 * Remembers onboarding ids in memory by wrapping each string in a CheckoutOnboardingId.
 */
package app.checkout9

import app.cart.CheckoutOnboardingId

internal class InMemoryOnboardingStore : OnboardingStore {
    /**
     * Contents last only as long as this instance. Lookups rely on CheckoutOnboardingId equality
     * and hashing.
     */
    private val onboardingIds = HashSet<CheckoutOnboardingId>()

    override fun add(onboardingId: String) {
        onboardingIds.add(CheckoutOnboardingId(onboardingId))
    }

    override fun contains(onboardingId: String): Boolean {
        return onboardingIds.contains(CheckoutOnboardingId(onboardingId))
    }
}
