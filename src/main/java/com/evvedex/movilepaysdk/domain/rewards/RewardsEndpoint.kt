/*
 * Retrofit interface for the rewards dashboard request, which returns the raw response body for
 * the caller to parse.
 */
package com.evvedex.movilepaysdk.domain.rewards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface RewardsEndpoint {
    @GET("evvedex/v3/wallet/reward-dashboard")
    fun getRewardsDashboard(@Header("experimentEligible") experimentEligible: Boolean): Call<ResponseBody>
}
