/*
 * Reads ChatNotificationBadgeValue to expose the badge switch. It also builds a map from chat type
 * to Timeout that holds only the types whose configured minutes are positive.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatNotificationBadgeValue
import br.com.miretec.chat.domain.model.ChatType
import chatconfig.ChatNotificationBadgeConfig
import support.timeout.Timeout

class NotificationBadgeRemoteConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) : NotificationBadgeConfig {
    override val isEnabled: Boolean get() = fasterRemoteConfigService.getConfigOrDefault(ChatNotificationBadgeConfig())
        .let { it as ChatNotificationBadgeValue }.enabled

    /**
     * Builds the map in one chain because putTimeout returns its receiver. Example: driver 0,
     * merchant 10 and support 5 give MERCHANT, SUPPORT and AUTOMATION entries, with no DRIVER key.
     */
    override fun getNotificationBadgeTimeouts() = fasterRemoteConfigService.getConfigOrDefault(ChatNotificationBadgeConfig())
        .let { it as ChatNotificationBadgeValue }
        .let {
            mutableMapOf<ChatType, Timeout>()
                .putTimeout(ChatType.DRIVER, it.driver_timeout_in_minutes)
                .putTimeout(ChatType.MERCHANT, it.merchant_timeout_in_minutes)
                .putTimeout(ChatType.SUPPORT, it.support_timeout_in_minutes)
                // Automation chats reuse the support timeout
                .putTimeout(ChatType.AUTOMATION, it.support_timeout_in_minutes)
        }

    // Only positive timeouts are added to the map
    private fun MutableMap<ChatType, Timeout>.putTimeout(
        chatType: ChatType,
        timeout: Long
    ) = also {
        // Zero or negative values add nothing, and chat types other than these four are ignored,
        // so callers must handle a missing key.
        if (timeout > 0) when(chatType) {
            ChatType.DRIVER -> put(chatType, Timeout.DriverTimeout(timeout))
            ChatType.MERCHANT -> put(chatType, Timeout.MerchantTimeout(timeout))
            ChatType.SUPPORT -> put(chatType, Timeout.SupportTimeout(timeout))
            ChatType.AUTOMATION -> put(chatType, Timeout.AutomationTimeout(timeout))
            else -> Unit
        }
    }
}
