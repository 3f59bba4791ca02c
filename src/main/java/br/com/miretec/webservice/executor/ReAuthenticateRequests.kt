/*
 * Retrofit service with one call that POSTs a TokenResponse as JSON to the access-token endpoint
 * and gets a TokenResponse back.
 */
package br.com.miretec.webservice.executor

import br.com.miretec.webservice.authentication.service.TokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ReAuthenticateRequests {

    @POST("/v2/access_tokens")
    @Headers("Content-Type: application/json")
    fun refreshToken(@Body refreshTokenResquest: TokenResponse): Call<TokenResponse>
}
