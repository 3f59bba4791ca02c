/*
 * Maps system message models to UI system messages, keeping the id and creation time and using the
 * model's content as the body. It returns null for other message kinds.
 */
package app.chat.mapper

import app.res.ResourceIdsMain
import app.ui.StringResolver
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.SystemMessageModel

class SystemMessageMapper(
    private val stringResourceProvider: StringResolver
) : ChatMessageMapper {

    /**
     * The title never comes from the model: every system message gets the same string resource,
     * resolved through the injected resolver on each call.
     */
    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? SystemMessageModel)?.let { systemMessageModel ->
            ChatMessage.SystemMessage(
                id = systemMessageModel.id,
                createdAt = systemMessageModel.createdAt,
                title = stringResourceProvider.getString(ResourceIdsMain.chat_order_detail_message_system_log_title),
                body = systemMessageModel.content
            )
        }
}
