/*
 * Searches restaurants and dishes for a text query, scoped by an optional location id and
 * coordinates. The filter is serialized to JSON and posted as one form field, and the reply's data
 * is unpacked into a result list plus a search id, or turned into an error.
 */
package br.com.miretec.webservice.service.search

import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.search.SearchResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class AppSearchService(
    private val webService: WebService = WebService
) : SearchService {

    private val requests: Requests = webService.createRequests(Requests::class.java)

    override fun searchRestaurantsOnLocationWithQuery(query: String, locationId: Long?, latitude: Double?, longitude: Double?): WebServiceResponse<Pair<List<SearchResponse>, String>> {
        // Asks for the first page only, with start 0 and size 30.
        val filter = SearchFilter(locationId, query, 0, 30, latitude, longitude)
        val filterJSON = JSONUtils.getJson(filter)

        val response: JSONResponse? = webService.execute(requests.searchRestaurantAndDish(filterJSON))

        // A reply counts as success only with non-null data and code "00"; a null reply yields an
        // error whose message is null.
        return if (response?.data != null && response.code == "00") {
            val searchResponse = JSONUtils.getDataListKey("searchResult", SearchResponse::class.java, response.data)
            val searchId = JSONUtils.getDataKey("searchId", String::class.java, response.data)
            // A missing searchId becomes an empty string, so the pair's second value is never
            // null.
            WebServiceResponse.success(Pair(searchResponse, searchId ?: ""))
        } else {
            WebServiceResponse.error(response?.message)
        }
    }

    /**
     * The query is sent under the JSON name queryString.
     */
    private data class SearchFilter(val locationId: Long?, @JsonProperty("queryString") val query: String, val start: Int, val size: Int, val latitude: Double?, val longitude: Double?)

    private interface Requests {
        @FormUrlEncoded
        @POST("search/restaurantdish")
        fun searchRestaurantAndDish(@Field("filter") filter: String): Call<ResponseBody>
    }

}
