/*
 * Holds the enabled flag, which is true when no value is given.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutMapsFeatureEnabledValue(
    val enabled: Boolean = true
)
