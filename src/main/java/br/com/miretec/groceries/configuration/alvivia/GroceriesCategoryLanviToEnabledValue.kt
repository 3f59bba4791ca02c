/*
 * Holds a lone enabled flag that defaults to false and is kept by @Keep.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesCategoryLanviToEnabledValue(
    val enabled: Boolean = false
)
