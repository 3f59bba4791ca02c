/*
 * Describes the chat_offline_fix config entry with fixed FALLBACK condition data; each instance
 * builds its own ChatOfflineFixValue default through the no-argument constructor.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatOfflineFixValue

class ChatOfflineFixConfig : TypedConfig<ChatOfflineFixValue> {
    override val key: String = "chat_offline_fix"
    override val defaultConditionId: String = "89e12891-c47d-4c05-aac7-1e7ffde84542"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-22T18:15:30.143Z"
    override val defaultValue: ChatOfflineFixValue = ChatOfflineFixValue()
}
