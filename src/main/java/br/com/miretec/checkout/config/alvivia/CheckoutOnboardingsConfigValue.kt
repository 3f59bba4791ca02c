/*
 * Holds a day interval, default 1, and onboardings text defaulting to "[]".
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutOnboardingsConfigValue(
    val intervalInDays: Long = 1,
    val onboardings: String = "[]"
)
