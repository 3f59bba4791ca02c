/*
 * Same shape as the save-anticipation value: one enabled flag that is false unless set.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GrocerySearchReplacementOptionEnabledValue(
    val enabled: Boolean = false
)
