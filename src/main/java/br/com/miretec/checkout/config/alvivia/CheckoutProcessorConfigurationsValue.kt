/*
 * Kept config holder for configuration text that defaults to "{}".
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutProcessorConfigurationsValue(
    val configurationJson: String = "{}"
)
