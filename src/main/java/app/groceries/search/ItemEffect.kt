/*
 * Closed SearchAction subtype for item events: a replacement item detail was added, or a search
 * item was clicked.
 */
package app.groceries.search

import app.replacement2.ReplacementItemDetail
import groceries.search.GroceriesItemSearchUiModel

sealed class ItemEffect : SearchAction {
    class ItemAdded(val item : ReplacementItemDetail) : ItemEffect()
    class ItemClicked(val item: GroceriesItemSearchUiModel) : ItemEffect()
}
