package app.aisles

import app.groceries.aisle2.GroceriesAisleItemUiModel

/**
 * Returns true when the [List] is null or empty.
 */
class EmptyUiModelListChecker : UiModelListChecker {

    override fun isEmpty(uiModelList: List<GroceriesAisleItemUiModel>?): Boolean {
        // Null is treated the same as an empty list.
        return uiModelList == null || uiModelList.isEmpty()
    }
}
