/*
 * Carries one enabled flag that defaults to false and is preserved by @Keep.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesNewAisleScreenEnabledValue(
    val enabled: Boolean = false
)
