/*
 * Mutable pairing of one shopping list with its items, which default to an empty list.
 */
package br.com.miretec.database.entity.shoppingList

class ShoppingListAndItemsEntity(
    var shoppingList: ShoppingListEntity,
    var itemsShoppingList: List<ShoppingListItemEntity> = emptyList()
)
