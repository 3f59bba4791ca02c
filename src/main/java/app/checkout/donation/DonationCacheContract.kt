/*
 * Declares suspend operations for a one-time first-interaction flag and a cached donation
 * configuration.
 */
package app.checkout.donation

import app.cart.DonationConfigurationModel

interface DonationCacheContract {
    suspend fun markFirstInteractionDone()
    suspend fun isFirstInteraction(): Boolean
    suspend fun saveDonationConfiguration(donationConfiguration: DonationConfigurationModel)
    suspend fun getDonationConfiguration(): DonationConfigurationModel?
}
