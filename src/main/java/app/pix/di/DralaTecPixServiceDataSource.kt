package app.pix.di

import errors.ErrorModel
import app.pix.card.DralaTecPixResponseMapper
import app.pix.model.DralaTecPixError
import app.pix.model.DralaTecPixModel
import app.result2.Result2
import br.com.miretec.purchaseifoodcard.pix.data.remote.DralaTecPixApi
import webservice.toolkit.safeApiCall

class DralaTecPixServiceDataSource(
    private val dralaTecPixApi: DralaTecPixApi,
    private val dralaTecPixResponseToModelMapper: DralaTecPixResponseMapper
) : DralaTecPixDataSource {

    override suspend fun startDralaTecPixPolling(
        orderUuid: String
    ): Result2<DralaTecPixModel, DralaTecPixError> {
        // The operation is fixed to "AUTHORIZED", so only that state is requested.
        val response = safeApiCall {
            dralaTecPixApi.fetchPixState(
                orderUuid = orderUuid,
                dralaTecOperation = "AUTHORIZED"
            )
        }.map { resultJson -> dralaTecPixResponseToModelMapper.map(resultJson) }

        // Every failure is cast to NetworkError; any other ErrorModel subtype here would throw
        // ClassCastException instead of returning a failure.
        return response.mapEachFailure {
            DralaTecPixError.Network(it as ErrorModel.NetworkError)
        }
    }
}
