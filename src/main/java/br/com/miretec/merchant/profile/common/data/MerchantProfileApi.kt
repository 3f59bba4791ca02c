package br.com.miretec.merchant.profile.common.data

import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileExtraResponse
import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Represents the API to fetch merchant data from the server
 */
interface MerchantProfileApi {

    /**
     * Retrieve merchant profile information
     *
     * @param uuid Merchant uuid
     * @param latitude Latitude sent as query parameter
     * @param longitude Longitude sent as query parameter
     * @param channel Channel sent as query parameter
     * @param zipCode Zip code sent as query parameter
     */
    @GET("v2/merchants/{uuid}")
    suspend fun merchantProfile(
        @Path("uuid") uuid: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("channel") channel: String?,
        @Query("zip_code") zipCode: String?
    ): MerchantProfileResponse

    /**
     * Retrieve extra merchant profile information, bypassing the cache
     */
    @Headers("Cache-Control: no-cache")
    @GET("v1/merchants/{uuid}/extra")
    suspend fun merchantProfileExtra(@Path("uuid") uuid: String) : MerchantProfileExtraResponse
}
