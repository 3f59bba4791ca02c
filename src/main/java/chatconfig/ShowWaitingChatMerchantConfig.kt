/*
 * Typed config for the cx_show_waiting_chat_merchant key, giving an update timestamp, a default
 * value and the FALLBACK default condition.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxShowWaitingChatMerchantValue

class ShowWaitingChatMerchantConfig : TypedConfig<CxShowWaitingChatMerchantValue> {
    override val key: String = "cx_show_waiting_chat_merchant"

    override val updatedAt: String =
        "2019-12-04T17:57:03.188Z"

    override val defaultValue = CxShowWaitingChatMerchantValue()

    override val defaultConditionId: String =
        "82b872e3-18b3-4045-8f8b-591aba97d5c8"

    override val defaultConditionName: String = "FALLBACK"
    /**
     * This only calls the TypedConfig implementation, so parsing stays the parent's.
     */
    override fun toConfig(value: String) = super.toConfig(value)
}
