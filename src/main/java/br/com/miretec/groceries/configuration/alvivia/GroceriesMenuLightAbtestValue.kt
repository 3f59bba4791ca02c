/*
 * Holds a boolean named variant instead of enabled, false by default.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesMenuLightAbtestValue(
    val variant: Boolean = false
)
