package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

/**
 * Loyalty details screen texts and rules as sent by the server; all fields are required.
 */
@JsonClass(generateAdapter = true)
data class Details(
    val title: String,
    val description: String,
    val button: String,
    val rules: Rules,
    val titleSuccess: String,
    val descriptionSuccess: String
)
