/*
 * Declares the unread chats TTL config, keyed in seconds, with timestamp, default value and
 * default FALLBACK condition.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxGetUnreadChatsTtlSecondsValue

class UnreadChatsTtlConfig : TypedConfig<CxGetUnreadChatsTtlSecondsValue> {
    override val key: String = "cx_get_unread_chats_ttl_seconds"

    override val updatedAt: String =
        "2020-06-18T14:57:37.490Z"

    override val defaultValue = CxGetUnreadChatsTtlSecondsValue()

    override val defaultConditionId: String =
        "00bf2470-7234-4669-aaf9-10e462ac4e48"

    override val defaultConditionName: String = "FALLBACK"
    /**
     * This simply forwards to the TypedConfig parsing.
     */
    override fun toConfig(value: String) = super.toConfig(value)
}
