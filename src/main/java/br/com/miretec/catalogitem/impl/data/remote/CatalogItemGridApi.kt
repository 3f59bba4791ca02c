/*
 * Declares the Retrofit endpoint for an item's grid view; it sends the UUID and item code in the
 * path and the item options as a query parameter.
 */
package br.com.miretec.catalogitem.impl.data.remote

import br.com.miretec.webservice.response.menu.RestaurantMenuResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogItemGridApi {

    @GET("v1/disrupt/grid/{uuid}/item/{item_code}")
    suspend fun getItemGrid(
        @Path("uuid") uuid: String,
        @Path("item_code") itemMenuCode: String,
        @Query("itemOptions") itemOptions: String
    ): RestaurantMenuResponseWrapper

}
