package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonClass

/**
 * The answer to saving a replacement choice; metadata, holding the message, is required.
 */
@JsonClass(generateAdapter = true)
data class ReplacementItemSaveResponse(
    val metadata: MessageReplacementItemSaveResponse
)
