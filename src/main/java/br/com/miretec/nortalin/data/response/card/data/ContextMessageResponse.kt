/*
 * Holds a context message whose icon and message may be null but whose type is required.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextMessageResponse(
    val icon: String?,
    val message: String?,
    val type: String
)
