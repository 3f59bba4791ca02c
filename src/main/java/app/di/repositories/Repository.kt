package app.di.repositories

import app.privoto.MidaTiaRepository

/**
 * Whether the gift card redeem onboarding was already shown (the flag kept by the redeem repository).
 */
class Repository(
    private val midaTiaRepository: MidaTiaRepository
) {
    operator fun invoke(): Boolean = midaTiaRepository.isRedeemed()
}
