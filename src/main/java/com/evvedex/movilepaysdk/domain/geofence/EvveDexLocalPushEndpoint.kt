/*
 * Retrofit interface whose single GET call returns the geofence push configuration as a raw
 * response body.
 */
package com.evvedex.movilepaysdk.domain.geofence

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET

interface EvveDexLocalPushEndpoint {

    @GET("https://mock-server.example/wallet-api/v1/wallet/geofence")
    fun getLocalPushConfig(): Call<ResponseBody>
}
