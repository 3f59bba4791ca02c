/*
 * Holds the close button flag for replacement items, on by default.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementItemsCloseButtonEnabledValue(
    val enabled: Boolean = true
)
