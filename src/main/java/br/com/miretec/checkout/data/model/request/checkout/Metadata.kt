package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonClass

/**
 * Extra key-value data sent with a checkout update, such as the gamified cashback value.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
    val metadata: Map<String, String>
)
