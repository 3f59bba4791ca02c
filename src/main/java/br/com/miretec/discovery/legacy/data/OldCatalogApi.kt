/*
 * Declares a Retrofit endpoint that runs a catalog item search as a suspending GET and returns the
 * parsed SearchResponse. Each argument becomes either a query parameter or a request header. Only
 * channel and term must be non-null. Latitude and longitude must be passed but may be null, and
 * every other argument defaults to null. Retrofit leaves null queries and headers out of the
 * request, so only the filters a caller sets are sent.
 */
package br.com.miretec.discovery.legacy.data

import br.com.miretec.discovery.legacy.data.remote.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Interface to consume Old Catalog Api
 */
interface OldCatalogApi {

    /**
     * The path resolves against the base URL of the Retrofit instance that builds this interface.
     * A non-2xx response throws rather than returning. Each from/to bound is sent on its own, so a
     * range may be open on either side. enrichedContentEnabled defaults to true, so that header is
     * always present.
     */
    @GET("v2/search/catalog-items")
    suspend fun getOldCatalogItems(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("zip_code") zipCode: String? = null,
        @Query("channel") channel: String,
        @Query("term") term: String,
        @Query("max_per_merchant") maxPerMerchants: Int? = null,
        @Query("categories") categories: String? = null,
        @Query("tags") tags: String? = null,
        @Query("price_from") priceFrom: Double? = null,
        @Query("price_to") priceTo: Double? = null,
        @Query("merchant_payment_types") paymentTypes: String? = null,
        @Query("merchant_features") features: String? = null,
        @Query("merchant_distance_from") distanceFrom: Double? = null,
        @Query("merchant_distance_to") distanceTo: Double? = null,
        @Query("merchant_delivery_time_from") deliveryTimeFrom: Int? = null,
        @Query("merchant_delivery_time_to") deliveryTimeTo: Int? = null,
        @Query("merchant_delivery_fee_from") deliveryFeeFrom: Double? = null,
        @Query("merchant_delivery_fee_to") deliveryFeeTo: Double? = null,
        @Query("merchant_scheduling_date_from") schedulingDateFrom: String? = null,
        @Query("merchant_scheduling_date_to") schedulingDateTo: String? = null,
        @Query("merchant_available") available: Boolean? = null,
        @Query("item_from_merchant_ids") merchantUuid: String? = null,
        @Query("size") size: Int? = null,
        @Query("page") page: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("merchant_type") merchantType: String? = null,
        @Header("search_id") searchId: String? = null,
        @Header("country") country: String? = null,
        @Header("state") state: String? = null,
        @Header("city") city: String? = null,
        @Header("timezone") timezone: String? = null,
        @Header("item_experiment_variant") experimentVariant: String? = null,
        @Header("item_experiment_details") experimentDetails: String? = null,
        @Header("item_experiment_enabled") test: Boolean? = null,
        @Header("test_merchants") testMerchants: String? = null,
        @Header("wizard_user_preferences") wizardUserPreferences: String? = null,
        @Header("enriched_content_enabled") enrichedContentEnabled: Boolean = true
    ): SearchResponse
}
