/*
 * Holds a tag name, "IS_LOW_STOCK" unless another string is given.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesLowStockModelValue(
    val tagName: String = "IS_LOW_STOCK"
)
