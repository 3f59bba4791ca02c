/*
 * Fetches the customer record as a raw ResponseBody, which the caller must parse and close.
 */
package br.com.miretec.userdata.datasource.remote.requests

import okhttp3.ResponseBody
import retrofit2.http.GET

interface MeRemoteRequests {

    @GET("/v1/customers/me")
    suspend fun getUserData(): ResponseBody
}
