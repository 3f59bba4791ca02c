/*
 * Retrofit service with one suspending POST call that sends a ShortUrlRequest body and returns the
 * parsed ShortUrlResponse.
 */
package br.com.miretec.custom.share.data.remote

import br.com.miretec.custom.share.data.remote.request.ShortUrlRequest
import br.com.miretec.custom.share.data.remote.response.ShortUrlResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomShareApi {

    @POST("/shortener/api")
    suspend fun getShortURL(@Body shortUrlRequest: ShortUrlRequest) : ShortUrlResponse

}
