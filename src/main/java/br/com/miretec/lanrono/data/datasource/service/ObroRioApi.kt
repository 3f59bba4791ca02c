/*
 * Declares a Retrofit suspend GET for wallet cards that returns a LanroNoCardsResponse.
 */
package br.com.miretec.lanrono.data.datasource.service

import br.com.miretec.lanrono.data.datasource.service.response.LanroNoCardsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ObroRioApi {
    /**
     * Retrofit leaves out a null latitude, longitude or accessPoint from the query string, while
     * isPublic is always sent.
     */
    @GET("/ifd4all/private/ifood/club/cards/wallet")
    suspend fun getObroRio(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("public") isPublic: Boolean,
        @Query("accessPoint") accessPoint: String?
    ): LanroNoCardsResponse
}
