/*
 * Holds one redirect-chat request: order and client identifiers plus its messages. Moshi looks up
 * RedirectChatRequestJsonAdapter for this class.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RedirectChatRequest(
    val orderUuid: String,
    val operationalSystem: String,
    val appVersion: String,
    val chatMessages: List<RedirectChatMessageRequest>,
    val messageId: String,
)
