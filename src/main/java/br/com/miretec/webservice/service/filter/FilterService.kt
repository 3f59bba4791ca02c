/*
 * Contract for fetching filter options by country code, with the result wrapped as success or
 * error in WebServiceResponse.
 */
package br.com.miretec.webservice.service.filter

import br.com.miretec.webservice.response.filter.FilterResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface FilterService {
    fun fetchFilterOptions(country: String): WebServiceResponse<FilterResponse>
}
