/*
 * Declares a Retrofit endpoint that fetches a merchant's full menu, as a list of categories, by
 * the merchant's UUID.
 */
package br.com.miretec.catalogitem.impl.data.api

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CatalogItemFallbackApi {

    @GET("v1/merchants/{uuid}/menu")
    suspend fun getMerchantMenu(@Path("uuid") uuid: String): List<MenuCategoryResponse>

}
