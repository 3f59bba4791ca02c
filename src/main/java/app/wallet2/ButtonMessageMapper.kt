package app.wallet2

import br.com.miretec.chat.domain.model.ButtonGroupMessageModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

/**
 * Maps the buttons of a button group message; each implementation handles one kind of button.
 */
interface ButtonMessageMapper {
    /**
     * Maps [button] of [message] to its [ButtonMessage]
     * @param message the button group message the button belongs to
     * @param button the button to map
     * @return the mapped button, or null if this mapper does not handle the button
     */
    fun map(message: ButtonGroupMessageModel, button: ButtonMessageModel): ButtonMessage?
}
