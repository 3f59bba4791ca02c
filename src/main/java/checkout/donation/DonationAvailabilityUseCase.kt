/*
 * Contract for a suspending check that reports donation availability as a Boolean.
 */
package checkout.donation

interface DonationAvailabilityUseCase {
    suspend operator fun invoke(): Boolean
}
