package br.com.miretec.chat.domain.model

/**
 * Who the user talks to in an inbox entry; both fields are null when the chat has no recipient.
 */
data class InboxRecipientModel(
    val name: String?,
    val imageUrl: String?
)
