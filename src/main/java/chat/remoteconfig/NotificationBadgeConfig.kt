/*
 * Contract for the notification badge switch and the timeout for each chat type.
 */
package chat.remoteconfig

import br.com.miretec.chat.domain.model.ChatType
import support.timeout.Timeout

interface NotificationBadgeConfig {
    val isEnabled: Boolean
    fun getNotificationBadgeTimeouts(): Map<ChatType, Timeout>
}
