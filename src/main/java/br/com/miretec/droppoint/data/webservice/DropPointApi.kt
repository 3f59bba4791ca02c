/*
 * Declares a Retrofit endpoint that fetches the drop points near a coordinate and decodes them
 * into DropPointsResponse.
 */
package br.com.miretec.droppoint.data.webservice

import br.com.miretec.droppoint.data.webservice.response.DropPointsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  Api service to interact with "drop points" resource
 */
interface DropPointApi {

    /**
     * The call suspends until the response arrives, and both doubles become query parameters, for
     * example ?latitude=-23.5&longitude=-46.6.
     */
    @GET("location/v1/drop-points")
    suspend fun getDropPoints(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DropPointsResponse
}
