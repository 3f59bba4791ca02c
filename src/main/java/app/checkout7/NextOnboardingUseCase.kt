/*
 * Suspending call that yields the next checkout onboarding id, or null.
 */
package app.checkout7

import app.cart.CheckoutOnboardingId

interface NextOnboardingUseCase {
    suspend operator fun invoke(): CheckoutOnboardingId?
}
