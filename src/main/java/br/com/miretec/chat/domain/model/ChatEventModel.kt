/*
 * Closed set of chat events: a received message, updated metadata, or a changed chat.
 */
package br.com.miretec.chat.domain.model

sealed class ChatEventModel {
    data class MessageReceived(val message: ChatMessageModel) : ChatEventModel()
    data class MetadataUpdated(val chat: ChatModel) : ChatEventModel()
    data class ChatChanged(val chat: ChatModel) : ChatEventModel()
}
