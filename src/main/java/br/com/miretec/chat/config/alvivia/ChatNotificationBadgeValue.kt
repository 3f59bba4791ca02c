/*
 * Holds minute timeouts for driver, support and merchant plus an enabled flag. All default to zero
 * or false.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatNotificationBadgeValue(
    val driver_timeout_in_minutes: Long = 0,
    val support_timeout_in_minutes: Long = 0,
    val enabled: Boolean = false,
    val merchant_timeout_in_minutes: Long = 0
)
