/*
 * Config entry for key chat_notification_badge: a fixed condition id, the condition name FALLBACK,
 * an update stamp and a default value taken from ChatNotificationBadgeValue's constructor
 * defaults.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.ChatNotificationBadgeValue

class ChatNotificationBadgeConfig : TypedConfig<ChatNotificationBadgeValue> {
    override val key: String = "chat_notification_badge"
    override val defaultConditionId: String = "72679ade-cdd9-4ece-8841-15b3fcdf6c09"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-02T15:11:40.699Z"
    override val defaultValue: ChatNotificationBadgeValue = ChatNotificationBadgeValue()
}
