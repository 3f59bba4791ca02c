/*
 * Holds a single boolean flag that stays false unless set.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceryEnableUnavailableItemsGetItemsByEanValue(val enabled: Boolean = false)
