/*
 * Declares the remote fetch of the donation configuration, yielding the model or an ErrorModel.
 */
package app.checkout.donation

import app.cart.DonationConfigurationModel
import errors.ErrorModel
import app.result2.Result2

internal interface DonationRemoteDataSource {
    suspend fun getDonationConfiguration(): Result2<DonationConfigurationModel, ErrorModel>
}
