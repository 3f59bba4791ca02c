/*
 * Declares a Retrofit endpoint that fetches a merchant's taxonomies as a TaxonomiesResponse,
 * called from a coroutine.
 */
package br.com.miretec.groceries.aisle.data.api

import br.com.miretec.groceries.aisle.data.response.TaxonomiesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AislesApi {
    /**
     * Retrofit leaves out null query values and sends each operationMode item as a repeated
     * operation_mode parameter. Both booleans are always sent.
     */
    @GET("v1/merchants/{merchant_id}/taxonomies")
    suspend fun getTaxonomiesByMerchantId(
        @Path("merchant_id") merchantId: String,
        @Query("scheduling_time") schedulingTime: Long? = null,
        @Query("operation_mode") operationMode: List<String>? = null,
        @Query("catalog_group") catalogGroup: String? = null,
        @Query("taxonomy_type") taxonomyType: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("latitude") latitude: String? = null,
        @Query("hasBestSellers") hasBestSellers: Boolean = false,
        @Query("only_categories_with_logo_url") onlyCategoriesWithLogoUrl: Boolean = true
    ): TaxonomiesResponse
}
