/*
 * Declares chat_redirect_support_action as a TypedConfig entry: a constant key, a FALLBACK
 * condition id and name, and a default value from ChatRedirectSupportActionValue's no-argument
 * constructor.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatRedirectSupportActionValue

class ChatRedirectSupportActionConfig : TypedConfig<ChatRedirectSupportActionValue> {
    override val key: String = "chat_redirect_support_action"
    override val defaultConditionId: String = "d89d7594-2d0e-4198-952c-655d0abc98d4"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-09-05T20:45:08.413Z"
    override val defaultValue: ChatRedirectSupportActionValue = ChatRedirectSupportActionValue()
}
