/*
 * Describes a kind of condition: its description, type string and enabled flag.
 */
package br.com.miretec.webservice.response.offers

data class ConditionType(
    val id: String,
    val description: String,
    val enabled: Boolean,
    val type: String
)
