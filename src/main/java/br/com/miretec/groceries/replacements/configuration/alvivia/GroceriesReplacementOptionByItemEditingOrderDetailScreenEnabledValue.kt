/*
 * Holds the per-item replacement flag for the editing order detail screen, off by default.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementOptionByItemEditingOrderDetailScreenEnabledValue(
    val enabled: Boolean = false
)
