package com.evvedex.movilepaysdk.domain.dralatec

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls return the raw body, leaving parsing to the caller.
 */
internal interface EvveDexDralaTecEndpoint {
    @POST("evvedex/v1/wallet/ifood-card/details")
    fun getDetails(@Body body: DralaTecDetailsBody): Call<ResponseBody>

    @POST("evvedex/v1/wallet/ifood-card/validation")
    fun validateCard(@Body body: DralaTecDetailsBody): Call<ResponseBody>
}
