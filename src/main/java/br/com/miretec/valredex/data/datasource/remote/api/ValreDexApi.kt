/*
 * Retrofit interface with a single suspend GET that returns a merchant's item visual contents,
 * decoded into ValreDexResponse.
 */
package br.com.miretec.valredex.data.datasource.remote.api

import br.com.miretec.valredex.data.datasource.remote.model.ValreDexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ValreDexApi {

    /**
     * merchantId fills the path placeholder; the other four arguments become the named query
     * parameters.
     */
    @GET("/v1/merchants/{merchantId}/items/visual-contents")
    suspend fun getValreDex(
        @Path("merchantId") merchantId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("accessPoint") accessPoint: String,
        @Query("merchantType") merchantType: String,
    ): ValreDexResponse
}
