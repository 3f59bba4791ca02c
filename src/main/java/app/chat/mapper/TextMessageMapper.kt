/*
 * Maps a text domain message into a TextMessage and returns null for other message types. It adds
 * a content description built by the injected formatter and a click flag derived from the injected
 * filter. The chat is read only by the filter.
 */
package app.chat.mapper

import app.di.orders3.ChatMessageFormatter
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.TextMessageModel
import br.com.miretec.chat.domain.model.isFailure
import br.com.miretec.chat.domain.model.isSending
import app.common.isFalse
import app.chat.factory.ChatMessageFilter

internal class TextMessageMapper(
    private val contentDescriptionProvider: ChatMessageFormatter,
    private val shouldShowSafetyMessage: ChatMessageFilter
) : ChatMessageMapper {

    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? TextMessageModel)?.let {
            // isClickEnabled is derived through isFalse() from the filter's verdict on this chat
            // and message. Loading and error states come from the model's isSending and isFailure
            // extensions.
            ChatMessage.TextMessage(
                id = it.id,
                isLoading = it.isSending,
                isError = it.isFailure,
                body = it.content,
                isFromUser = it.belongsToCurrentUser,
                createdAt = it.createdAt,
                contentDescription = contentDescriptionProvider.formatTextMessage(it),
                isClickEnabled = shouldShowSafetyMessage.accepts(chat, it).isFalse()
            )
        }
}
