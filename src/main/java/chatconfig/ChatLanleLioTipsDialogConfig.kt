/*
 * Binds ChatLanleLioTipsDialogValue to the key chat_driver_safety_tips_dialog, which does not
 * follow the class name, and supplies a FALLBACK condition and a no-argument default value.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatLanleLioTipsDialogValue

class ChatLanleLioTipsDialogConfig : TypedConfig<ChatLanleLioTipsDialogValue> {
    override val key: String = "chat_driver_safety_tips_dialog"
    override val defaultConditionId: String = "b20804e3-f6e1-471f-8fd6-fad416fd6ef5"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-03-29T17:58:32.480Z"
    override val defaultValue: ChatLanleLioTipsDialogValue = ChatLanleLioTipsDialogValue()
}
