/*
 * Holds one flag, sendAllItems, off by default, for filtering replacement items.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementItemFilterValue(
    val sendAllItems: Boolean = false
)
