/*
 * Declares a suspending Retrofit POST that sends a ServerToServerRequest as the JSON body and
 * leaves the response untyped as Any.
 */
package br.com.miretec.acquisition.data.datasource.service

import br.com.miretec.acquisition.data.datasource.service.request.ServerToServerRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ServerToServerApi {

    @POST("/adtech/v1/send-events")
    suspend fun sendEvents(
        @Body serverToServerRequest: ServerToServerRequest
    ): Any
}
