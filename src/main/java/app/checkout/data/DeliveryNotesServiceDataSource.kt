/*
 * Fetches delivery-notes configurations from DeliveryNotesApi inside apiCall, which yields a
 * Result2. On success, each response item is mapped through DeliveryNotesConfigurationMapper. A
 * failure passes through unmapped as a NetworkError.
 */
package app.checkout.data

import errors.ErrorModel
import webservice.toolkit.apiCall as wrapResult
import br.com.miretec.checkout.data.api.DeliveryNotesApi
import app.checkout.mapper2.DeliveryNotesConfigurationMapper
import app.cart.DeliveryNotesConfigurationModel
import app.result2.Result2

internal class DeliveryNotesServiceDataSource(
    private val deliveryNotesApi: DeliveryNotesApi,
    private val responseToModelMapper: DeliveryNotesConfigurationMapper
) : DeliveryNotesRemoteDataSource {

    override suspend fun getDeliveryNotesConfigurations(): Result2<List<DeliveryNotesConfigurationModel>, ErrorModel.NetworkError> {
        return wrapResult {
            deliveryNotesApi.getDeliveryNotesConfigurations()
        }.mapSuccess {
            it.map(responseToModelMapper::mapFrom)
        }
    }
}
