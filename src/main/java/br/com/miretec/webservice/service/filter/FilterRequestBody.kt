/*
 * Request payload pairing a required location with a search filter that has defaults.
 */
package br.com.miretec.webservice.service.filter

data class FilterRequestBody(
    val locationContext: LocationContextRequestBody,
    val searchFilter: SearchFilterRequestBody = SearchFilterRequestBody()
)
