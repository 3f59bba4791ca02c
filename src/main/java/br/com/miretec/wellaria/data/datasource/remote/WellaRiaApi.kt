/*
 * Declares a Retrofit suspend POST to the home endpoint that sends a CardStackRequest body, passes
 * alias and coordinates as query parameters, and parses a WellaRiaResponse.
 */
package br.com.miretec.wellaria.data.datasource.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.webservice.executor.ApiRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WellaRiaApi {

    @POST("/v2/home")
    @ApiRequest
    suspend fun getWellaRia(
        @Query("alias") alias: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Body cardStackRequest: CardStackRequest
    ): WellaRiaResponse
}
