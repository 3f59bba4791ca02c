/*
 * Holds a raw configuration string whose default is the empty JSON object "{}".
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToPluginCheckoutStepsConfigurationValue(
    val configuration: String? = "{}"
)
