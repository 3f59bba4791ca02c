/*
 * Declares two Retrofit GET availability checks, v1 and express_v2, each taking coordinates and a
 * channel. Neither declares a return value, so callers learn only whether the call completed or
 * threw.
 */
package br.com.miretec.groceries.lanvito.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query

interface JaldaTecApi {

    @GET("/v1/categories/express/availability")
    suspend fun isJaldaTecEnabled(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String
    )

    @GET("/v1/categories/express_v2/availability")
    suspend fun isJaldaTecEnabledV2(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String
    )
}
