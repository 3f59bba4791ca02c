/*
 * Fetches a restaurant's item grid on the IO dispatcher and unwraps the response envelope. On
 * success its data, which may be null, is passed on. On failure the network error is rewrapped
 * unchanged.
 */
package br.com.miretec.catalogitem.impl.data.remote

import app.result2.Result2
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import dispatchers.DispatcherProvider
import errors.ErrorModel
import webservice.toolkit.safeApiCall

class CatalogItemGridDefaultService(
    private val catalogItemGridApi: CatalogItemGridApi,
    private val dispatcherProvider: DispatcherProvider
) : CatalogItemGridService {

    override suspend fun fetchItemGrid(
        restaurantUuid: String,
        itemMenuCode: String,
        itemOptions: String
    ): Result2<RestaurantMenuResponse?, ErrorModel.NetworkError> =
        when (val result = safeApiCall(dispatcher = dispatcherProvider.ioDispatcher) {
            // restaurantUuid is sent as the API's uuid argument, and the other two values are
            // passed through as given.
            catalogItemGridApi.getItemGrid(
                uuid = restaurantUuid,
                itemMenuCode = itemMenuCode,
                itemOptions = itemOptions
            )
        }) {
            is Result2.Success -> Result2.Success(result.value.data)
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
