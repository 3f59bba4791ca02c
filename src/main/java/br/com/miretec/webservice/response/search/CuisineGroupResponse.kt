/*
 * Holds one cuisine group with its nested list of cuisine entries.
 */
package br.com.miretec.webservice.response.search

data class CuisineGroupResponse(
    val id: Long?,
    val description: String?,
    val localeKey: String?,
    val cuisines: List<CuisineResponse>,
    val code: String?
)
