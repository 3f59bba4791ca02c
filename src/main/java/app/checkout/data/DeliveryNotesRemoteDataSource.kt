/*
 * Defines a remote fetch of delivery-notes configurations that fails with an ErrorModel.
 */
package app.checkout.data

import errors.ErrorModel
import app.cart.DeliveryNotesConfigurationModel
import app.result2.Result2

interface DeliveryNotesRemoteDataSource {
    suspend fun getDeliveryNotesConfigurations(): Result2<List<DeliveryNotesConfigurationModel>, ErrorModel>
}
