package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

/**
 * Holds a maximum item count as a Long, default 5.
 */
@Keep
class OrderDeliveryMethodsMaxCheckoutSlotsValue(
    val maxItems: Long = 5
)
