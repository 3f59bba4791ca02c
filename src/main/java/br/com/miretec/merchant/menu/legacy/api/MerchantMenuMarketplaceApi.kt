/*
 * Declares one Retrofit suspend call that fetches a merchant's menu as a list of categories; each
 * nullable query argument, hasBestSellers and schedulingTime included, is left out of the URL when
 * passed as null.
 */
package br.com.miretec.merchant.menu.legacy.api

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantMenuMarketplaceApi {

    @GET("v1/merchants/{uuid}/menu")
    suspend fun getMerchantMenu(
        @Path("uuid") uuid: String,
        @Query("hasBestSellers") hasBestSellers: Boolean?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("schedulingTime") schedulingTime: Long?,
    ): List<MenuCategoryResponse>
}
