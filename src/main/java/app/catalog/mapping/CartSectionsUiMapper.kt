/*
 * Turns shopping lists into the rows of a sections UI: with no lists it shows a create row and two
 * empty rows, otherwise one row per list, topped up with empty placeholder rows so at least three
 * rows are always present.
 */
package app.catalog.mapping

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import alrenix.CartSectionsUiModel
import alrenix.CreateItemUiModel
import alrenix.EmptyItemItemUiModel as EmptyItemUiModel
import alrenix.ShoppingListItem
import alrenix.ShoppingListUiModel
import alrenix.ViewTypedUiModel

class CartSectionsUiMapper : CartSectionsMapper {
    override fun mapFrom(from: List<ShoppingListModel>): CartSectionsUiModel =
        if (from.isEmpty()) {
            CartSectionsUiModel(
                uiModel = placeholderItems(),
                isEmpty = false
            )
        } else {
            CartSectionsUiModel(
                uiModel = mutableListOf<ViewTypedUiModel>().apply {
                    from.map { model ->
                        add(
                            ShoppingListUiModel(
                                id = model.id,
                                description = model.description,
                                items = model.itemsList.toPriceItems()
                            )
                        )
                    }
                }.padWithPlaceholders(),
                isEmpty = true
            )
        }

    private fun placeholderItems() =
        listOf(CreateItemUiModel(), EmptyItemUiModel(), EmptyItemUiModel())

    /**
     * Each list item keeps only its EAN, empty when missing, and its quantity.
     */
    private fun List<ShoppingListItemModel>.toPriceItems(): List<ShoppingListItem> =
        map { model -> ShoppingListItem(eanCode = model.eanCode.orEmpty(), quantity = model.quantity) }

    /**
     * Adds EmptyItemUiModel rows one at a time until the list holds three; for example two lists
     * gain one placeholder, while five lists gain none and are never trimmed.
     */
    private fun MutableList<ViewTypedUiModel>.padWithPlaceholders(): List<ViewTypedUiModel> {
        return apply {
            while (needsPadding(this)) {
                add(EmptyItemUiModel())
            }
        }
    }

    private fun needsPadding(uiModel: List<ViewTypedUiModel>) = uiModel.size < 3

}
