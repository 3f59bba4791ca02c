/*
 * Converts a button-group domain message into a ButtonGroupMessage and returns null for any other
 * message type. Each button is converted by the mapper that the injected map holds for that
 * button's concrete class.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ButtonGroupMessageModel
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel
import app.wallet2.ButtonMessageMapper

internal class ButtonGroupMessageMapper(
    private val buttonUiModelMapper: Map<Class<out ButtonMessageModel>, ButtonMessageMapper>
) : ChatMessageMapper {

    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? ButtonGroupMessageModel)?.let {
            ChatMessage.ButtonGroupMessage(
                id = it.id,
                title = it.title,
                buttons = mapButtons(it),
                createdAt = it.createdAt
            )
        }

    /**
     * The lookup uses the button's exact runtime class, so a subclass does not match its parent's
     * key. A button whose class has no entry, or whose mapper returns null, is dropped from the
     * list rather than failing the whole group.
     */
    private fun mapButtons(message: ButtonGroupMessageModel) = message.buttons.mapNotNull { buttonMessageModel ->
        buttonUiModelMapper[buttonMessageModel::class.java]?.map(message, buttonMessageModel)
    }
}
