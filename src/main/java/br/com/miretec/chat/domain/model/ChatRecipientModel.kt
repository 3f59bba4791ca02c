/*
 * Holds a chat recipient's display name and image URL, either of which may be null.
 */
package br.com.miretec.chat.domain.model

data class ChatRecipientModel(
    val name: String?,
    val imageUrl: String?
)
