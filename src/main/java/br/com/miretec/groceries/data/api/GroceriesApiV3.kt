/*
 * Declares Retrofit suspend endpoints for a merchant's paged category items and for catalog item
 * lookups. The two lookups call the same catalog/items path and differ only in the query key they
 * send, eans or ids, so the server tells them apart by that key alone.
 */
package br.com.miretec.groceries.data.api

import br.com.miretec.webservice.response.groceries.MerchantCategoryDataResponse
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GroceriesApiV3 {

    /**
     * items_page and items_size set the page; a null isBraneRen is left out of the query.
     */
    @GET("v1/merchants/{merchant_id}/catalog-category/{category_id}")
    suspend fun getMerchantCategoryItems(
        @Path("merchant_id") merchantId: String,
        @Path("category_id") categoryId: String,
        @Query("items_size") itemsSize: Int,
        @Query("items_page") itemsPage: Int,
        @Query("parent_taxonomy_name") taxonomy: String,
        @Query("recommendation_experiment_details") recommendationExperimentDetails: String,
        @Query("isBraneRen") isBraneRen: Boolean?
    ): MerchantCategoryDataResponse

    /**
     * Because encoded = true sends eans verbatim, a value that contains reserved characters must
     * be encoded before the call.
     */
    @GET("v1/merchants/{merchant_id}/catalog/items")
    suspend fun getShoppingListItemsByEans(
        @Path("merchant_id") merchantId: String,
        @Query("eans", encoded = true) eanItemsUUID: String
    ): ShoppingListResponse

    /**
     * The ids string is inserted unencoded, so any separator the caller places between item ids
     * reaches the server exactly as written.
     */
    @GET("v1/merchants/{merchant_id}/catalog/items")
    suspend fun getShoppingListItemsEan(
        @Path("merchant_id") merchantId: String,
        @Query("ids", encoded = true) catalogItemUUIDs: String
    ): ShoppingListResponse
}
