/*
 * Request body reporting a submitted CSAT review, with a required message id.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyCsatSubmittedRequest(
    val messageId: String,
    val orderId: String?
)
