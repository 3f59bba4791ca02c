/*
 * Middle filter level: a described value that always carries its list of options.
 */
package br.com.miretec.webservice.response.filter

data class FilterValueResponse(
    val options: List<FilterOptionResponse>,
    val description: String,
    val id: String
)
