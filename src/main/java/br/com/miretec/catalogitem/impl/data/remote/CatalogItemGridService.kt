/*
 * Declares how a restaurant's item grid is loaded: the menu response, possibly null, or a network
 * error.
 */
package br.com.miretec.catalogitem.impl.data.remote

import app.result2.Result2
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import errors.ErrorModel

interface CatalogItemGridService {
    suspend fun fetchItemGrid(
        restaurantUuid: String,
        itemMenuCode: String,
        itemOptions: String
    ): Result2<RestaurantMenuResponse?, ErrorModel.NetworkError>
}
