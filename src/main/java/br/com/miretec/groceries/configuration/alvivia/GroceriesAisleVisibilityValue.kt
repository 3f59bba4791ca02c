/*
 * A configuration value carrying a single enabled flag that defaults to false.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesAisleVisibilityValue(
    val enabled: Boolean = false
)
