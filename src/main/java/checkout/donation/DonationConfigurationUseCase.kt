/*
 * Contract for loading the donation configuration, failing with a ButtonAction rather than an
 * error model.
 */
package checkout.donation

import app.cart.DonationConfigurationModel
import app.result2.Result2
import checkout.state.ButtonAction

interface DonationConfigurationUseCase {
    suspend operator fun invoke(): Result2<DonationConfigurationModel, ButtonAction>
}
