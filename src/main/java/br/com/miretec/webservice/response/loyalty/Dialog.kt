package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

/**
 * Loyalty dialog texts as sent by the server; all three are required.
 */
@JsonClass(generateAdapter = true)
data class Dialog(
    val title: String,
    val description: String,
    val button: String
)
