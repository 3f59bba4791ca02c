/*
 * Wraps results from the two shared web service clients in WebServiceResponse values. The JSON
 * client is judged by its envelope's "00" code and data, and the marketplace client by HTTP
 * success and a body. If either client returns nothing, the result is an error.
 */
package br.com.miretec.webservice.service.generic

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import okhttp3.ResponseBody
import retrofit2.Call

class GenericService(
    private val webService: WebService = WebService,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) {
    /**
     * Succeeds only when a response arrived with non-null data and code "00". Any other code, or
     * no response at all, gives an error carrying the response's message, which is null when there
     * was no response.
     */
    fun genericCall(call: Call<ResponseBody>): WebServiceResponse<JSONResponse> {
        val response = webService.execute(call)
        return when {
            response != null && response.data != null && response.code == "00" ->
                WebServiceResponse.success(response)
            else -> WebServiceResponse.error(response?.message)
        }
    }

    /**
     * Success needs both a 2xx status and a body. Errors carry the HTTP message and status code,
     * and both are null when execute returned nothing.
     */
    fun <T> genericMarketplaceCall(call: Call<T>): WebServiceResponse<T> {
        val response = marketplaceWebService.execute(call)
        return when {
            response?.body() != null && response.isSuccessful ->
                WebServiceResponse.success(response.body())
            else -> WebServiceResponse.error(response?.message(), errorCode = response?.code())
        }
    }
}
