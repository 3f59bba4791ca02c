/*
 * Extension properties that classify a chat message by author and delivery status; a null or empty
 * list has no agent messages.
 */
package br.com.miretec.chat.domain.model

import app.common.isFalse

val ChatMessageModel.isFromAgent: Boolean
    get() = toAuthorMessage()?.belongsToCurrentUser.isFalse

fun List<ChatMessageModel>?.hasAgentMessages(): Boolean =
    this?.any { it.isFromAgent } ?: false

val ChatMessageModel.isFailure: Boolean
    get() = status.isFailure

val ChatMessageModel.isSending: Boolean
    get() = status.isSending
