package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonClass

/**
 * A selected delivery mode.
 *
 * @param id DeliveryMode ID.
 * @param type type of the [content].
 * @param content the content of the delivery mode.
 * @param contentDescription an String describing the content.
 * */
@JsonClass(generateAdapter = true)
data class SelectedDeliveryMode(
    val id: String,
    val type: String,
    val content: String,
    val contentDescription: String
)
