/*
 * A rules record with a title and a list of items, both required.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rules(
    val title: String,
    val items: List<String>
)
