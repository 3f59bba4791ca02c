/*
 * Typed config for the key chat_proactive_finish_support. Its FALLBACK condition id, update stamp
 * and default ChatProactiveFinishSupportValue are all fixed when the instance is created.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatProactiveFinishSupportValue

class ChatProactiveFinishSupportConfig : TypedConfig<ChatProactiveFinishSupportValue> {
    override val key: String = "chat_proactive_finish_support"
    override val defaultConditionId: String = "082a1b01-3bb3-4c0c-b389-b6bd51f6017a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-02T14:57:00.988Z"
    override val defaultValue: ChatProactiveFinishSupportValue = ChatProactiveFinishSupportValue()
}
