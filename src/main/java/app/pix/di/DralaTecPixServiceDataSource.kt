/*
 * Implements the Pix data source over the remote API. It asks for the order's state with type
 * AUTHORIZED, maps the JSON on success and turns failures into PixError.Network.
 */
package app.pix.di

import errors.ErrorModel
import app.pix.card.DralaTecPixResponseMapper
import app.pix.model.PixCardData
import app.pix.model.PixError
import app.result2.Result2
import br.com.miretec.purchaseifoodcard.pix.data.remote.DralaTecPixApi
import webservice.toolkit.safeApiCall

class DralaTecPixServiceDataSource(
    private val dralaTecPixApi: DralaTecPixApi,
    private val dralaTecPixResponseToModelMapper: DralaTecPixResponseMapper
) : DralaTecPixDataSource {

    override suspend fun startDralaTecPixPolling(
        orderUuid: String
    ): Result2<PixCardData, PixError> {
        // The mapper runs only on the success branch; a failed call keeps its error untouched.
        val response = safeApiCall {
            dralaTecPixApi.fetchPixState(
                orderId = orderUuid,
                type = "AUTHORIZED"
            )
        }.mapSuccess { resultJson -> dralaTecPixResponseToModelMapper.map(resultJson) }

        // Each failure value is cast to ErrorModel.NetworkError before wrapping, and a failure of
        // any other type would throw on that cast.
        return response.mapFailure {
            PixError.Network(it as ErrorModel.NetworkError)
        }
    }
}
