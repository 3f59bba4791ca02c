/*
 * Holds the list name and market flag. The name row is GONE when the name is blank and VISIBLE
 * otherwise.
 */
package app.shoppinglist.plugin

import android.view.View

data class ShoppingListPluginUiModel(
    val nameList: String = "",
    val isMarket: Boolean = false
) {
    val nameListVisibility = if (nameList.isBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
