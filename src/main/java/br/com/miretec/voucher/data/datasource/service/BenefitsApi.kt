/*
 * Retrofit service for the wallet benefits of the "me" customer. Its two GET calls hit separately
 * versioned paths, take the same optional location, distance, merchant and time-zone arguments,
 * and return the same BenefitsResponse.
 */
package br.com.miretec.voucher.data.datasource.service

import br.com.miretec.voucher.data.datasource.service.response.BenefitsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BenefitsApi {
    @GET("/v1/customers/me/wallet/benefits")
    suspend fun getOldUserBenefits(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("distanceInKm") distanceInKm: Long?,
        @Query("merchantId") merchantId: String?,
        @Header("X-ZoneId") timeZoneId: String?
    ): BenefitsResponse

    /**
     * Retrofit leaves a null argument out of the query string or header, so each filter can be
     * omitted independently.
     */
    @GET("/v3/customers/me/wallet/benefits")
    suspend fun getUserBenefits(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("distanceInKm") distanceInKm: Long?,
        @Query("merchantId") merchantId: String?,
        @Header("X-ZoneId") timeZoneId: String?
    ): BenefitsResponse
}
