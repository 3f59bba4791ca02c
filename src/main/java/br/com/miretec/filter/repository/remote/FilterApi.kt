/*
 * Declares Retrofit suspend GET calls that fetch filter options by channel and country, each
 * decoded into FilterResponse.
 */
package br.com.miretec.filter.repository.remote

import br.com.miretec.filter.repository.remote.response.FilterResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface FilterApi {

    @GET("v7/filter-options/{channel}/{country}")
    suspend fun getFilterOptions(
        @Path("channel") channel: String,
        @Path("country") country: String
    ): FilterResponse

    /**
     * Takes the same parameters and returns the same type as getFilterOptions, but calls the v6
     * path.
     */
    @GET("v6/filter-options/{channel}/{country}")
    suspend fun getRestaurantFilterOptions(
        @Path("channel") channel: String,
        @Path("country") country: String
    ): FilterResponse
}
