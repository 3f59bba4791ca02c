package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

/**
 * Holds a waiting limit in minutes as a Long, default 3.
 */
@Keep
class OrderCheckoutDuplicatedOrderTimeLimitValue(
    val limitWaitingTimeInMinutes: Long = 3
)
