/*
 * Holds nullable configuration text defaulting to "{}", so readers must handle null.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesPluginCheckoutStepsConfigurationValue(
    val configuration: String? = "{}"
)
