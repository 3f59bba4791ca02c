/*
 * Leaf of the filter tree: one selectable option with its description and id.
 */
package br.com.miretec.webservice.response.filter

data class FilterOptionResponse(
    val description: String,
    val id: String
)
