/*
 * Contract for a suspending call that resets donation state and returns nothing.
 */
package checkout.donation

interface ResetDonationUseCase {
    suspend operator fun invoke()
}
