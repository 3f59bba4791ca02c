/*
 * Declares the config entry keyed chat_call_to_store_enabled, giving its FALLBACK default
 * condition, an update stamp and a default ChatCallToStoreEnabledValue built with the no-argument
 * constructor.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatCallToStoreEnabledValue

class ChatCallToStoreEnabledConfig : TypedConfig<ChatCallToStoreEnabledValue> {
    override val key: String = "chat_call_to_store_enabled"
    override val defaultConditionId: String = "ee86a3c0-06d6-4f26-a8a5-53a38b0611b6"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-04-11T17:06:43.184Z"
    override val defaultValue: ChatCallToStoreEnabledValue = ChatCallToStoreEnabledValue()
}
