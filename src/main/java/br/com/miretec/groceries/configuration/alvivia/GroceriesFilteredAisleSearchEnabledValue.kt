/*
 * Holds one enabled flag that, unlike most of these values, defaults to true.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesFilteredAisleSearchEnabledValue @JvmOverloads constructor(
    val enabled: Boolean = true
)
