/*
 * Declares suspending donation access: a refresh, an availability check, and a configuration
 * result carrying a model or a ButtonAction.
 */
package app.donation

import app.cart.DonationConfigurationModel
import app.result2.Result2
import checkout.state.ButtonAction

interface DonationRepository {

    suspend fun refreshDonation()

    suspend fun isDonationAvailable(): Boolean

    suspend fun getDonationConfiguration(): Result2<DonationConfigurationModel, ButtonAction>
}
