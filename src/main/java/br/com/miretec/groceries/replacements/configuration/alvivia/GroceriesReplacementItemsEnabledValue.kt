/*
 * Holds one flag, enabledWaiting, off by default, for replacement items.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementItemsEnabledValue(
    val enabledWaiting: Boolean = false
)
