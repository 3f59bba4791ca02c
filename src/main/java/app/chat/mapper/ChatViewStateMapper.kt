/*
 * Assembles the chat screen's ChatUiModel from the chat domain model. It combines rows built by
 * the list builder, recipient info from RecipientInfoMapper, and the report rule's verdict with
 * flags derived from the chat's state and from whether the data came from cache.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatModel
import app.order.di4.ChatListBuilder
import chat.ui.model.ChatUiModel
import chat.ui.model.ChatViewItem
import app.chat.factory.ChatReportRule

internal class ChatViewStateMapper(
    private val chatViewItemsFactory: ChatListBuilder,
    private val recipientInfoMapper: RecipientInfoMapper,
    private val isChatReportAvailable: ChatReportRule
) {

    /**
     * Sending is allowed only for live data (isCache false) when the chat is neither closed nor
     * frozen. The offline warning appears for cached data of a chat that is not closed. Example: a
     * cached open chat gets canSendMessages false and showChatOfflineWarning true.
     */
    fun toUiModel(
        chat: ChatModel,
        previousUiModel: ChatUiModel?,
        showCallToRestaurant: Boolean,
        isCache: Boolean
    ): ChatUiModel =
        ChatUiModel(
            messages = buildMessages(chat, previousUiModel),
            recipient = recipientInfoMapper.mapFrom(chat),
            showReport = isChatReportAvailable.isReportable(chat),
            canSendMessages = !isCache && !chat.isStatusClosed && !chat.isFrozen,
            showCallToRestaurant = showCallToRestaurant,
            showChatOfflineWarning = isCache && !chat.isStatusClosed
        )

    /**
     * The previous rows go to the builder, or an empty list when no earlier model exists.
     */
    private fun buildMessages(chat: ChatModel, previousUiModel: ChatUiModel?): List<ChatViewItem> {
        return chatViewItemsFactory.buildMessages(chat, previousUiModel?.messages ?: emptyList())
    }
}
