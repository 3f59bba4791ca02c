/*
 * Fetches the customer's pre-conditions; this path has no leading slash, so Retrofit resolves it
 * relative to the base URL's path, not the host root.
 */
package br.com.miretec.userdata.datasource.remote.requests

import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET

interface PreconditionTwoFARemoteRequests {

    @ApiRequest
    @GET("v1/customers/me/pre-conditions")
    suspend fun getPreconditionTwoFa(): PreconditionTwoFAModel
}
