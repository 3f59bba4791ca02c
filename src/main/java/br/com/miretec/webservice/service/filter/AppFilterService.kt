/*
 * Fetches filter options for a country code. The code picks one of three GET endpoints from the
 * private Retrofit interface, runs the call through the shared web service, and parses the body
 * stream as a FilterResponse. Success is returned only when the HTTP response is successful and
 * parsing gives a non-null object. Otherwise the error carries the response message and code, and
 * both are null when no response came back.
 */
package br.com.miretec.webservice.service.filter

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.response.filter.FilterResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

private const val MEXICO = "MX"

private const val COLOMBIA = "CO"

class AppFilterService(
    private val marketplaceWebService: MarketplaceWebService = br.com.miretec.webservice.MarketplaceWebService
) : FilterService {

    /**
     * Built once per service instance by the injected web service's createRequests.
     */
    private val marketplaceRequests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun fetchFilterOptions(country: String): WebServiceResponse<FilterResponse> {
        val request = with(marketplaceWebService) {
            // Matching is exact and case-sensitive, so "mx", "co" or any unknown code uses the
            // default endpoint.
            when (country) {
                MEXICO -> marketplaceRequests.getFilterOptionsFromMexico()
                COLOMBIA -> marketplaceRequests.getFilterOptionsFromColombia()
                else -> marketplaceRequests.getFilterOptions()
            }
        }

        val response = marketplaceWebService.execute(request)
        val inputStream = response?.body()?.byteStream()
        val filterResponse = JSONUtils.getObject(inputStream, FilterResponse::class.java)

        // The body is parsed before this check, so a failed response may also have been read.
        return if (response?.isSuccessful == true &&
            filterResponse != null
        ) {
            WebServiceResponse.success(filterResponse)
        } else {
            WebServiceResponse.error(
                response?.message(),
                response?.code()
            )
        }
    }

    private interface MarketplaceRequests {
        @GET("v1/filter-options/IFOOD/BR")
        fun getFilterOptions(): Call<ResponseBody>

        @GET("v1/filter-options/SINDELANTAL/MX")
        fun getFilterOptionsFromMexico(): Call<ResponseBody>

        @GET("v1/filter-options/COMEYA/CO")
        fun getFilterOptionsFromColombia(): Call<ResponseBody>
    }
}
