/*
 * Multi-category screen actions: close, or navigate to the category described by an intention
 * model.
 */
package app.store

import app.home3.HomeMultiCategoryIntentionModel

sealed class MultiCategoryAction {
    object CloseMultiCategoryAction : MultiCategoryAction()

    data class NavigateToAnotherMultiCategory(val category: HomeMultiCategoryIntentionModel) :
        MultiCategoryAction()
}
