/*
 * Picks the list row type that renders each ChatMessage. Text, media and item-summary messages are
 * split into user or agent rows by isFromUser. Every other kind maps one-to-one to a single row
 * type. The when is used as an expression with no else branch, so ChatMessage must be sealed, and
 * adding a subtype stops compilation here until a branch is added.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import app.core.mapping.Mapper
import chat.ui.model.ChatViewItem

class ChatMessageUiMapper : Mapper<ChatMessage, ChatViewItem> {

    override fun mapFrom(from: ChatMessage): ChatViewItem =
        when (from) {
            is ChatMessage.MediaMessage -> toMediaUi(from)
            is ChatMessage.TextMessage -> toTextUi(from)
            is ChatMessage.SystemMessage -> toSystemUi(from)
            is ChatMessage.ItemSummaryMessage -> toItemSummaryUi(from)
            is ChatMessage.AlbumMessage -> toAlbumUi(from)
            is ChatMessage.SafetyMessage -> toSafetyUi(from)
            is ChatMessage.SolvedChatMessage -> toSolvedUi(from)
            is ChatMessage.FinishChatMessage -> toFinishChatUi(from)
            is ChatMessage.ButtonGroupMessage -> toButtonGroupUi(from)
            is ChatMessage.ChatEvaluationMessage -> toChatEvaluationUi(from)
        }

    private fun toSystemUi(from: ChatMessage.SystemMessage) = ChatViewItem.SystemMessageViewItem(from)

    /**
     * For example, a TextMessage with isFromUser true becomes a UserMessageViewItem, and one with
     * isFromUser false becomes an AgentMessageViewItem.
     */
    private fun toTextUi(from: ChatMessage.TextMessage): ChatViewItem {
        return if (from.isFromUser) {
            ChatViewItem.UserMessageViewItem(from)
        } else {
            ChatViewItem.AgentMessageViewItem(from)
        }
    }

    /**
     * The user or agent image row follows isFromUser, which ImageMessageMapper fills from
     * belongsToCurrentUser.
     */
    private fun toMediaUi(from: ChatMessage.MediaMessage): ChatViewItem {
        return if (from.isFromUser) {
            ChatViewItem.UserImageMessageViewItem(from)
        } else {
            ChatViewItem.AgentImageMessageViewItem(from)
        }
    }

    private fun toItemSummaryUi(from: ChatMessage.ItemSummaryMessage): ChatViewItem {
        return if (from.isFromUser) {
            ChatViewItem.UserItemSummaryViewItem(from)
        } else {
            ChatViewItem.AgentItemSummaryViewItem(from)
        }
    }

    /**
     * Albums always become a user album row, whatever the album's isFromUser value is.
     */
    private fun toAlbumUi(from: ChatMessage.AlbumMessage): ChatViewItem = ChatViewItem.UserAlbumViewItem(from)

    private fun toSafetyUi(from: ChatMessage.SafetyMessage): ChatViewItem = ChatViewItem.SafetyMessageViewItem(from)

    private fun toSolvedUi(from: ChatMessage.SolvedChatMessage): ChatViewItem = ChatViewItem.SolvedViewItem(from)

    private fun toFinishChatUi(from: ChatMessage.FinishChatMessage): ChatViewItem = ChatViewItem.FinishChatViewItem(from)

    private fun toButtonGroupUi(from: ChatMessage.ButtonGroupMessage): ChatViewItem = ChatViewItem.ButtonGroupMessageViewItem(from)

    private fun toChatEvaluationUi(from: ChatMessage.ChatEvaluationMessage): ChatViewItem = ChatViewItem.EvaluationViewItem(from)
}
