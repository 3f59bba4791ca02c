/*
 * One action button card item whose four string fields must all be non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButtonCardItemResponse(
    val id: String,
    val action: String,
    val title: String,
    val styleName: String
)
