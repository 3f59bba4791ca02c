/*
 * Immutable list line holding its list's description, an EAN code and a quantity; the id defaults
 * to zero.
 */
package br.com.miretec.database.entity.shoppingList

data class ShoppingListItemEntity(
    val id: Int = 0,
    val descriptionList: String,
    val eanCode: String,
    val quantity: Int
)
