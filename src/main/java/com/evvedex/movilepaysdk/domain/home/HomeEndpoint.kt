/*
 * Retrofit interface for the wallet home, nearby-restaurant and purchase-detail calls; each
 * returns a raw ResponseBody Call for the caller to execute and parse.
 */
package com.evvedex.movilepaysdk.domain.home

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeEndpoint {

    /**
     * The boolean is sent as the experimentEligible header, and a null lat or lng is left out of
     * the query string.
     */
    @GET("evvedex/v5/wallet/home")
    fun getEvveDexHome(
            @Header("experimentEligible") connectivityState: Boolean,
            @Query("lat") lat: String?,
            @Query("lng") lng: String?
    ): Call<ResponseBody>

    @GET("evvedex/v1/prototype/nearby-restaurants")
    fun getNearbyRestaurants(
            @Query("lat") lat: String?,
            @Query("lng") lng: String?
    ): Call<ResponseBody>

    @GET("evvedex/v3/wallet/purchase/{uuid}/detail")
    fun getPurchaseSuccessModal(@Header("experimentEligible") connectivityState: Boolean,
                                @Path("uuid") uuid: String
    ): Call<ResponseBody>
}
