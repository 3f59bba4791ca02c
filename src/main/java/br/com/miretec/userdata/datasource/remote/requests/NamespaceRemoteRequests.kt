/*
 * Fetches one metadata namespace of the customer as a loose key-value map; Retrofit URL-encodes
 * the namespace argument into the path.
 */
package br.com.miretec.userdata.datasource.remote.requests

import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET
import retrofit2.http.Path

interface NamespaceRemoteRequests {

    @ApiRequest
    @GET("/v1/customers/me/metadata/namespaces/{namespace}")
    suspend fun getUserNameSpace(@Path("namespace") namespace: String): Map<String, Any>
}
