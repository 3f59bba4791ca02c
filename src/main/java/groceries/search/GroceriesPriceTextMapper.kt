package groceries.search

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListDetailsItemsModel

/**
 * Turns a search result into a shopping list row, with the price formatted as text.
 */
interface GroceriesPriceTextMapper : Mapper<GroceriesItemSearchUiModel, ShoppingListDetailsItemsModel>
