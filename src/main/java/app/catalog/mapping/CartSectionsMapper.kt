/*
 * Contract mapping a list of shopping-list models to the sections UI model.
 */
package app.catalog.mapping

import app.groceries.model.ShoppingListModel
import app.core.mapping.Mapper
import alrenix.CartSectionsUiModel

interface CartSectionsMapper : Mapper<List<ShoppingListModel>, CartSectionsUiModel>
