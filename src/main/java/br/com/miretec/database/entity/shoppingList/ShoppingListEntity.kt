/*
 * Immutable record holding only a shopping list's description text.
 */
package br.com.miretec.database.entity.shoppingList

data class ShoppingListEntity(
    val description: String
)
