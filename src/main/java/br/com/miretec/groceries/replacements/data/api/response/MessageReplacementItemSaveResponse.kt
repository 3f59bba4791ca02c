package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonClass

/**
 * The message of a replacement save answer; message is required.
 */
@JsonClass(generateAdapter = true)
data class MessageReplacementItemSaveResponse(
    val message: String
)
