/*
 * Describes the kind of an effect, with an enabled flag and a type string.
 */
package br.com.miretec.webservice.response.offers

data class EffectType(
    val id: String,
    val description: String,
    val enabled: Boolean,
    val type: String
)
