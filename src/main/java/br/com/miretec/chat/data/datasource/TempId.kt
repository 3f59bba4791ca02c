package br.com.miretec.chat.data.datasource

/**
 * Key of a stored message: the same message id in two chats names two entries.
 */
internal data class TempId(
    val chatId: String,
    val messageId: String,
)
