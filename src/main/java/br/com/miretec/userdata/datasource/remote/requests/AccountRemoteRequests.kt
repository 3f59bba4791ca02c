/*
 * Declares the Retrofit call that fetches the signed-in customer's account and decodes the reply
 * into UserAccountModel.
 */
package br.com.miretec.userdata.datasource.remote.requests

import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.GET

interface AccountRemoteRequests {

    @ApiRequest
    @GET("/v1/customers/me/account")
    suspend fun getUserAccount(): UserAccountModel
}
