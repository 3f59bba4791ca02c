/*
 * Declares two Retrofit calls: a GET that fetches a delivery by id with a source query, and a POST
 * that sends a checkout payload as the body, both returning the raw ResponseBody.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface EvveDexQRCodeDeliveryEndpoint {
    @GET("evvedex/v1/wallet/delivery/{id}")
    fun getDeliveryInfo(
        @Path("id") id: String,
        @Query("source") source: String,
    ): Call<ResponseBody>

    @POST("evvedex/v1/wallet/delivery/checkout")
    fun payDelivery(@Body payload: DeliveryCheckoutPayload): Call<ResponseBody>
}
