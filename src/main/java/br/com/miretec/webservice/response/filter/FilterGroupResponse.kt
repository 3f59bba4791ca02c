/*
 * One filter group with a required description; display type, values and id may be null.
 */
package br.com.miretec.webservice.response.filter

data class FilterGroupResponse(
    val displayType: String? = null,
    val values: List<FilterValueResponse>? = null,
    val description: String,
    val id: String? = null
)
