/*
 * Fetches a WellaRia through the API and maps the result. The request body comes from the card
 * stack factory, using the same coordinates that are also passed to the API. A successful response
 * goes through WellaRiaMapper, and a failure becomes a VoucherFetchState network error.
 */
package app.wellaria.data

import app.voucher.wallet.VoucherFetchState
import app.solrera.WellaRiaMapper
import br.com.miretec.wellaria.data.datasource.remote.WellaRiaApi
import discovery4.CardStackRequestFactory
import errors.ErrorModel
import webservice.toolkit.apiCall

internal class WellaRiaServiceDataSource(
    private val wellaRiaApi: WellaRiaApi,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val wellaRiaResponseToModelMapper: WellaRiaMapper
) : WellaRiaDataSource {

    override suspend fun getWellaRia(
        alias: String,
        latitude: Double?,
        longitude: Double?
    ) = apiCall {
        // Null coordinates are passed unchanged both to the factory and to the API call.
        val requestBody = cardStackRequestFactory.create(latitude, longitude)
        wellaRiaApi.getWellaRia(alias, latitude, longitude, requestBody)
    }.mapFailure {
        // The error model is cast to NetworkError and wrapped in the matching fetch state.
        VoucherFetchState.NetworkError(it as ErrorModel.NetworkError)
    }.mapSuccess {
        // The mapped model becomes the success value of the returned result.
        val merchantAndVoucher = wellaRiaResponseToModelMapper.mapFrom(it)
        return@mapSuccess merchantAndVoucher
    }
}
