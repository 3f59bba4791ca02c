/*
 * Maps an OpenSupportChat button to its button message. Title, style, order id and support chat id
 * come from the button, and the message id comes from the enclosing group message. Any other kind
 * of button gives null.
 */
package app.wallet2

import br.com.miretec.chat.domain.model.ButtonGroupMessageModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

class SupportChatButtonMessageMapper : ButtonMessageMapper {

    override fun map(message: ButtonGroupMessageModel, button: ButtonMessageModel): ButtonMessage.OpenSupportChat? {
        val openSupportChat = button as? ButtonMessageModel.OpenSupportChat ?: return null
        return ButtonMessage.OpenSupportChat(
            title = openSupportChat.title,
            style = openSupportChat.style,
            orderId = openSupportChat.orderId,
            messageId = message.id,
            supportChatId = openSupportChat.supportChatId
        )
    }
}
