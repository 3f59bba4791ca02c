/*
 * Config entry keyed chat_rich_message, with FALLBACK condition metadata and a fresh
 * ChatRichMessageValue per instance as the default value.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatRichMessageValue

class ChatRichMessageConfig : TypedConfig<ChatRichMessageValue> {
    override val key: String = "chat_rich_message"
    override val defaultConditionId: String = "d029194b-2fec-4dfd-b4fd-34ffad92fa82"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-16T18:09:09.844Z"
    override val defaultValue: ChatRichMessageValue = ChatRichMessageValue()
}
