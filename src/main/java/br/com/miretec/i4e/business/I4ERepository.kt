/*
 * Contract for persisting a list of discovery content responses.
 */
package br.com.miretec.i4e.business

import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse

interface I4ERepository {
    fun saveDiscoveryListContent(responseList: List<DiscoveryContentResponse>)
}
