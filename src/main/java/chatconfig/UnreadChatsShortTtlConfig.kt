/*
 * Typed config for the short TTL of unread chats, in seconds by its key, with a default value and
 * FALLBACK condition.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsShortTtlSecondsValue

class UnreadChatsShortTtlConfig : TypedConfig<CxGetUnreadChatsShortTtlSecondsValue> {
    override val key: String = "cx_get_unread_chats_short_ttl_seconds"

    override val updatedAt: String =
        "2020-06-18T14:56:10.103Z"

    override val defaultValue = CxGetUnreadChatsShortTtlSecondsValue()

    override val defaultConditionId: String =
        "1da2a082-d308-4b40-8897-4efa4ac7277b"

    override val defaultConditionName: String = "FALLBACK"
    /**
     * The override adds nothing; TypedConfig turns the string into the config.
     */
    override fun toConfig(value: String) = super.toConfig(value)
}
