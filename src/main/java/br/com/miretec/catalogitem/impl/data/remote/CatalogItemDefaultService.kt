/*
 * Implements RestaurantItemMenuApi by sending a GET for one menu item through a
 * MoshiRequestExecutor. At construction the executor turns the private request interface into a
 * callable proxy, once. Each lookup builds a Call from that proxy and hands it to the executor to
 * run.
 */
package br.com.miretec.catalogitem.impl.data.remote

import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import br.com.miretec.webservice.response.result.http.HttpResult
import app.restaurant.menu.RestaurantItemMenuApi
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import app.webservice.MoshiRequestExecutor

internal class CatalogItemDefaultService(
    moshiWebservice: MoshiRequestExecutor
) : RestaurantItemMenuApi {

    private val webservice: MoshiRequestExecutor
    private val requests: MoshiRequests

    init {
        webservice = moshiWebservice
        // Created once here, so each call reuses the same request proxy and does not rebuild it.
        requests = moshiWebservice.createRequests(MoshiRequests::class.java)
    }

    override fun getRestaurantItemMenu(
        restaurantUuid: String,
        itemMenuCode: String
    ): HttpResult<MoshiResponse<RestaurantMenuResponse>> {
        return webservice.executeHttpResult(requests.restaurantMenuByItemCode(restaurantUuid, itemMenuCode), true)
    }

    private interface MoshiRequests {

        @GET("restaurants/{uuid}/menuitem/{item_code}")
        fun restaurantMenuByItemCode(
            @Path("uuid") uuid: String,
            @Path("item_code") itemMenuCode: String
        ): Call<MoshiResponse<RestaurantMenuResponse>>
    }
}
