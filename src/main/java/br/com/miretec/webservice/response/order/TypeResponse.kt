/*
 * Pairs a name with min and max Int values, all three required.
 */
package br.com.miretec.webservice.response.order

data class TypeResponse(
    val min: Int,
    val max: Int,
    val name: String
)
