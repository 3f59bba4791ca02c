/*
 * Fetches the current customer's tags as a list of strings through a RetrofitRequestExecutor. It
 * returns success only when the response is successful and has a body; otherwise it returns an
 * error with the response's message and code.
 */
package br.com.miretec.account.internal.legacy.data.service

import app.webservice.RetrofitRequestExecutor
import br.com.miretec.webservice.response.web.WebServiceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import uuidservice.UuidListService

internal class AppAccountTagsService(
    private val marketplaceWebService: RetrofitRequestExecutor
) : UuidListService {

    private val requests = marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun fetchByUuid(uuid: String): WebServiceResponse<List<String>> {
        val updateResponse = marketplaceWebService.execute(
            requests.getAccountTags()
        )

        val preferences = updateResponse?.body()

        return if (updateResponse?.isSuccessful == true && preferences != null) {
            WebServiceResponse.success(preferences)
        } else {
            WebServiceResponse.error(message = updateResponse?.message(), errorCode = updateResponse?.code())
        }
    }

    private interface MarketplaceRequests {
        
        /**
         * no-cache asks for a fresh response on each call instead of a cached copy.
         */
        @Headers("Cache-Control: no-cache")
        @GET("/v1/customers/me/tags")
        fun getAccountTags(): Call<List<String>>
    }
}
