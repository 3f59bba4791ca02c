/*
 * Routes a tab action using the loaded multi-category items. If an item's type equals the action's
 * category, a HomeTab action for that item is dispatched with the action's page fallback;
 * otherwise the tab card is dispatched through the view model.
 */
package app.store

import app.action2.HomeTabAction
import app.card.core.CardModel
import app.home3.HomeMultiCategoryIntentionModel
import app.home3.HomeMultiCategoryModel

class MultiCategoriesLambda(
    private val viewModel: HomeContentViewModel,
    private val tabAction: HomeTabAction,
    private val cardModel: CardModel,
) {
    suspend fun invoke(items: List<HomeMultiCategoryModel>) {
        // find returns the first match, so when several items share a type, the earliest one is
        // used.
        val storedElements =
            items.map { HomeMultiCategoryIntentionModel(it.title, it.type, it.alias) }
                .find { it.type == tabAction.category }

        if (storedElements == null) {
            viewModel.dispatchTabCard(
                tabAction = tabAction,
                cardModel = cardModel,
            )
        } else {
            viewModel.dispatchViewAction(
                HomeContentAction.HomeTab(
                    storedElements,
                    pageFallback = tabAction.pageFallback
                )
            )
        }
    }
}
