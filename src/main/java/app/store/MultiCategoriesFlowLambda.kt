/*
 * When invoked, asks the view model to dispatch the tab card built from the tab action and card
 * model this object was created with.
 */
package app.store

import app.action2.HomeTabAction
import app.card.core.CardModel
import app.home3.HomeMultiCategoryModel
import kotlinx.coroutines.flow.FlowCollector

class MultiCategoriesFlowLambda(
    private val viewModel: HomeContentViewModel,
    private val tabAction: HomeTabAction,
    private val cardModel: CardModel,
) {
    suspend fun invoke(collector: FlowCollector<List<HomeMultiCategoryModel>>) {
        viewModel.dispatchTabCard(tabAction, cardModel)
    }
}
