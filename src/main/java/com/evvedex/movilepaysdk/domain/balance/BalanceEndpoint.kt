package com.evvedex.movilepaysdk.domain.balance

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET

internal interface BalanceEndpoint {

    /**
     * Returns the raw body; the repository parses it as EvveDexBalanceResponse.
     */
    @GET("evvedex/v3/wallet/balance")
    fun getCurrentBalance(): Call<ResponseBody>
}
