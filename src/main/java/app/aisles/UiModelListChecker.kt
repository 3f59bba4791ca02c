package app.aisles

import app.groceries.aisle2.GroceriesAisleItemUiModel

/**
 * Lets callers decide what counts as an empty aisle list.
 */
interface UiModelListChecker {
    /**
     * Checks if a nullable List of [GroceriesAisleItemUiModel] should be treated as "empty" or not
     */
    fun isEmpty(uiModelList: List<GroceriesAisleItemUiModel>?): Boolean
}
