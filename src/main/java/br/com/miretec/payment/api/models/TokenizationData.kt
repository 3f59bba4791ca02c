/*
 * Token and its type, read and written by TokenizationDataJsonAdapter.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizationData(
    val token: String,
    val type: String
)
