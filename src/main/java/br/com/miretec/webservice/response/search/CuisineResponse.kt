/*
 * One cuisine entry with count, logo, colour and optional parent group.
 */
package br.com.miretec.webservice.response.search

data class CuisineResponse(
    val code: String?,
    val name: String?,
    val qty: Int?,
    val logoUrl: String?,
    val color: String?,
    val group: CuisineGroupResponse?
)
