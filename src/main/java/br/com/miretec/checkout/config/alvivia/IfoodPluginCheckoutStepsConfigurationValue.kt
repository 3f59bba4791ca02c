/*
 * Holds the same shape as the groceries holder, but non-null and defaulting to "{}".
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class IfoodPluginCheckoutStepsConfigurationValue(
    val configuration: String = "{}"
)
