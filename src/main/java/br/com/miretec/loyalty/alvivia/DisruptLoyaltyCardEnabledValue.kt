package br.com.miretec.loyalty.alvivia

import androidx.annotation.Keep

/**
 * Configure if Disrupt Loyalty Card will be enabled
 */
@Keep
class DisruptLoyaltyCardEnabledValue (
    val value: Boolean = false,
)
