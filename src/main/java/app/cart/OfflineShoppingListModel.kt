/*
 * Carries an optional list name, null when constructed without arguments.
 */
package app.cart

data class OfflineShoppingListModel(
    val listName: String? = null
)
