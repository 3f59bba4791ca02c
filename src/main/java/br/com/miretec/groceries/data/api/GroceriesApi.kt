/*
 * Declares Retrofit suspend endpoints for a merchant's grocery data: menu categories, recommended,
 * sponsored and related items, a shopping-list page fetched by POST with a card-stack body, and
 * shopping-list items looked up by EAN. Each call suspends until the response is parsed into the
 * declared type, and methods with a nullable return type may yield null instead of a body. The
 * calls share no state, so they can be made in any order. Paths that begin with a slash resolve
 * from the host root rather than under the base URL's path.
 */
package br.com.miretec.groceries.data.api

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.groceries.data.api.response.RecommendationItemsResponse
import br.com.miretec.groceries.data.api.response.ShoppingListPageResponse
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GroceriesApi {

    /**
     * Every query parameter here is nullable, and Retrofit leaves a parameter out of the URL when
     * its value is null, so a call with only uuid set sends a bare v1/merchants/{uuid}/menu
     * request.
     */
    @GET("v1/merchants/{uuid}/menu")
    suspend fun getMerchantMenu(
        @Path("uuid") uuid: String,
        @Query("hasBestSellers") hasBestSellers: Boolean?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("schedulingTime") schedulingTime: Long?
    ): List<MenuCategoryResponse>?

    @GET("v1/merchants/{merchant_id}/item-recommendation")
    suspend fun getRecommendationItems(
        @Path("merchant_id") merchantId: String,
        @Query("catalogItemUUIDs") catalogItemUUIDs: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("contentPageId") contentPageId: String
    ): RecommendationItemsResponse?

    @GET("/v1/merchants/{merchant_id}/item-recommendation/sponsored")
    suspend fun getSponsoredItems(
        @Path("merchant_id") merchantId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): RecommendationItemsResponse?

    @GET("v1/merchants/{merchant_id}/item-recommendation/{item_id}/related")
    suspend fun getSimilarItems(
        @Path("merchant_id") merchantId: String,
        @Path("item_id") itemId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("productCategoryName") categoryName: String
    ): RecommendationItemsResponse?

    @POST("/v1/page/{page}")
    suspend fun getDiscoveryPageFromId(
        @Path("page") page: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String,
        @Query("shoppingListId") listId: String,
        @Body cardStackRequest: CardStackRequest
    ): ShoppingListPageResponse

    /**
     * With encoded = true, Retrofit puts the eans string into the URL as given, without
     * percent-encoding it, so the caller must join and encode the values itself; this path differs
     * from the catalog EAN lookup in GroceriesApiV3, though both return ShoppingListResponse.
     */
    @GET("v1/shopping-list/merchants/{merchant_id}/items")
    suspend fun getAllShoppingListItemsByEans(
        @Path("merchant_id") merchantId: String,
        @Query("eans", encoded = true) eanItemsUUID: String
    ): ShoppingListResponse
}
