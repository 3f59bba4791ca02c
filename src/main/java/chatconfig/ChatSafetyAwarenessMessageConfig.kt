/*
 * Typed config for chat_safety_awareness_message. The default value is whatever
 * ChatSafetyAwarenessMessageValue's no-argument constructor produces, under the condition named
 * FALLBACK with a fixed id.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatSafetyAwarenessMessageValue

class ChatSafetyAwarenessMessageConfig : TypedConfig<ChatSafetyAwarenessMessageValue> {
    override val key: String = "chat_safety_awareness_message"
    override val defaultConditionId: String = "ae7927dd-b13a-4f05-bf22-f5b10edb7ca6"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-04-08T18:45:13.266Z"
    override val defaultValue: ChatSafetyAwarenessMessageValue = ChatSafetyAwarenessMessageValue()
}
