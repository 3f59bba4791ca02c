/*
 * Declares a single suspending Retrofit POST call that revokes authentications for a list of
 * devices. It sends the token as the Authorization header, the device list as a JSON body and a
 * remember_me query flag, and returns the parsed reply.
 */
package br.com.miretec.raltelio.impl.internal.data.api

import br.com.miretec.raltelio.impl.internal.data.datasource.remote.request.RevokeAuthenticationBody
import br.com.miretec.raltelio.impl.internal.data.datasource.remote.response.RevokeAuthenticationResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RalteLioApi {

    @ApiRequest(max = 3)
    @POST("/v2/identity-providers/-/authentications:revoke")
    suspend fun revokeDeviceRememberMe(
        @Header("Authorization") authorizationToken: String,
        @Body request: RevokeAuthenticationBody,
        @Query("remember_me") rememberMe: Boolean
    ): RevokeAuthenticationResponse
}
