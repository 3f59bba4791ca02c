/*
 * Tracks how often a checkout onboarding was shown; its limit counts as reached once
 * displayedTimes ≥ displayLimit, e.g. 3 of 3.
 */
package app.cart.di

import app.cart.CheckoutOnboardingId

data class CheckoutOnboardingConfig(
    val onboardingId: CheckoutOnboardingId,
    private val displayLimit: Int,
    val displayedTimes: Int
) {
    val isDisplayLimitReached: Boolean
        get() = displayedTimes >= displayLimit
}
