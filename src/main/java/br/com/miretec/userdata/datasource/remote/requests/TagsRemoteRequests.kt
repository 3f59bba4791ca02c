/*
 * Fetches the customer's tags as a plain list of strings.
 */
package br.com.miretec.userdata.datasource.remote.requests

import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET

interface TagsRemoteRequests {

    @ApiRequest
    @GET("/v1/customers/me/tags")
    suspend fun getUserTags(): List<String>
}
