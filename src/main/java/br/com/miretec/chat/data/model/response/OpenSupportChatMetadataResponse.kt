/*
 * Holds support chat metadata, where chatId may be null but orderId is required.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenSupportChatMetadataResponse(
    val chatId: String?,
    val orderId: String
)
