/*
 * Declares one Retrofit suspend call that posts a list of event maps with an API key.
 */
package br.com.miretec.newrelic.network

import br.com.miretec.webservice.executor.ApiRequest
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NewRelicApi {

    /**
     * Omitting requestId gives each call a fresh random UUID.
     */
    @ApiRequest
    @POST("/v1/accounts/events")
    suspend fun sendEvent(
         @Header("X-Request-Id") requestId: String = UUID.randomUUID().toString(),
         @Header("Api-Key") apiKey: String,
         @Body content: List<Map<String, Any>>
    ): Any
}
