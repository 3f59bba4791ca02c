/*
 * Retrofit definitions for the wallet activity endpoints; each returns a raw ResponseBody call and
 * puts type into the URL path.
 */
package com.evvedex.movilepaysdk.domain.activities

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @goal - To define service layer Service Definitions.
 * */
interface ActivitiesEndpoint {

  /**
   * Retrofit leaves page or resultsPerPage out of the query string when it is null.
   */
  @GET("evvedex/v1/wallet/transactions/{type}")
  fun getWalletActivities(
          @Path("type") type: String,
          @Query("page") page: Int?,
          @Query("results_per_page") resultsPerPage: Int?
  ): Call<ResponseBody>

  @GET("evvedex/v1/wallet/header/{type}")
  fun getHeaderBalance(@Path("type") type: String): Call<ResponseBody>

}
