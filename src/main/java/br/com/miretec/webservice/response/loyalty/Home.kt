/*
 * Holds two required strings, title and successTitle, parsed from JSON.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Home(
    val title: String,
    val successTitle: String
)
