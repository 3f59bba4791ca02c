/*
 * Closed set of message events: changed chat data, a detected message gap, or chat deletion.
 */
package br.com.miretec.chat.domain.model

sealed class ChatMessageEvent {
    data class OnDataChanged(val chat: ChatModel) : ChatMessageEvent()
    object OnHugeGapDetected : ChatMessageEvent()
    object OnChatDeleted : ChatMessageEvent()
}
