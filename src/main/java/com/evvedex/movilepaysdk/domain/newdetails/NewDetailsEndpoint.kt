package com.evvedex.movilepaysdk.domain.newdetails

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Interface for requesting purposes to the detail screen endpoint
 */
interface NewDetailsEndpoint {
    /**
     * Requests the details of a wallet activity based on its ID.
     *
     * @param experimentEligible value sent in the experimentEligible header
     * @param id identifier for a wallet activity
     *
     * @return Detail screen response
     */
    @GET("evvedex/v2/wallet/activities/{activityId}/details")
    fun getNewDetailScreen(@Header("experimentEligible") experimentEligible: Boolean,
                           @Path("activityId") id: String): Call<ResponseBody>
}
