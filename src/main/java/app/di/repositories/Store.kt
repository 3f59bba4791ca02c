package app.di.repositories

import app.privoto.MidaTiaRepository

/**
 * Records that the gift card redeem onboarding was shown (the flag kept by the redeem repository).
 */
class Store(
    private val midaTiaRepository: MidaTiaRepository
) {
    fun save(isOnboardingShown: Boolean) = midaTiaRepository.setRedeemed(isOnboardingShown)
}
