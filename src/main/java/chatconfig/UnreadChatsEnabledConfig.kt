/*
 * Declares the cx_get_unread_chats_enabled config, with its timestamp, default value and default
 * FALLBACK condition id and name.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsEnabledValue

class UnreadChatsEnabledConfig : TypedConfig<CxGetUnreadChatsEnabledValue> {
    override val key: String = "cx_get_unread_chats_enabled"

    override val updatedAt: String =
        "2020-06-18T14:51:34.807Z"

    override val defaultValue = CxGetUnreadChatsEnabledValue()

    override val defaultConditionId: String =
        "e217ddc7-a186-4b7d-9bcb-6382fb4475d5"

    override val defaultConditionName: String = "FALLBACK"
    /**
     * Parsing of the raw string is left unchanged to TypedConfig.
     */
    override fun toConfig(value: String) = super.toConfig(value)
}
