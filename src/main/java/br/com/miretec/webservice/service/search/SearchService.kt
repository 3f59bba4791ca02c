/*
 * Defines the search contract: a query with an optional location id and coordinates, answered with
 * results paired with a search id.
 */
package br.com.miretec.webservice.service.search

import br.com.miretec.webservice.response.search.SearchResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface SearchService {

    fun searchRestaurantsOnLocationWithQuery(query: String, locationId: Long?, latitude: Double?, longitude: Double?): WebServiceResponse<Pair<List<SearchResponse>, String>>

}
