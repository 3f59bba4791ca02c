/*
 * Counter entry that records only when a message was sent.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatMessageCounterModel(
    val sentAt: Date
)
