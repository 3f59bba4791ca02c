/*
 * Immutable holder pairing a key with a localized label and required flag.
 */
package br.com.miretec.webservice.response.address

data class Rules(
    val key: String,
    val localizedLabel: String,
    val required: Boolean
)
