/*
 * Root of the filter response, whose list of groups may be null.
 */
package br.com.miretec.webservice.response.filter

data class FilterResponse(
    val filterGroups: List<FilterGroupResponse>?
)
