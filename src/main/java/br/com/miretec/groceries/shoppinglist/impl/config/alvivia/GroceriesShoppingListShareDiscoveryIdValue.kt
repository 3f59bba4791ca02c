/*
 * Config value holding a discovery id string, defaulting to a fixed id.
 */
package br.com.miretec.groceries.shoppinglist.impl.config.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesShoppingListShareDiscoveryIdValue(
    val discoveryId: String = "fa70d584-8a87-4b71-8141-19102b34a5b3"
)
