/*
 * Class that only stores a shopping-list repository privately and exposes no members.
 */
package app.factories3

import shoppinglist.ShoppingListRepository

class GroceriesRepositoryHolder(
    private val groceriesRepository: ShoppingListRepository
)
