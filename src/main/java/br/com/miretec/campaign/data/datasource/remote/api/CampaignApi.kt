/*
 * Declares two Retrofit suspend calls that fetch a merchant's campaign benefit as a
 * CampaignResponse. Both take the same parameters and differ only in their v4 or v3 path.
 */
package br.com.miretec.campaign.data.datasource.remote.api

import br.com.miretec.campaign.data.datasource.remote.model.CampaignResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignApi {

    /**
     * Retrofit leaves null latitude, longitude or accessPoint values out of the query string.
     */
    @GET("/v4/campaign/merchants/{merchantId}/benefit")
    suspend fun getCampaign(
        @Path("merchantId") merchantId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("accessPoint") accessPoint: String?
    ): CampaignResponse

    @GET("/v3/campaign/merchants/{merchantId}/benefit")
    suspend fun getCampaignOld(
        @Path("merchantId") merchantId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("accessPoint") accessPoint: String?
    ): CampaignResponse
}
