/*
 * Sends each card action from the card stack to the view model, wrapped in the view action that
 * fits its runtime type.
 */
package app.bannerpresenter

import app.action.CardAction
import app.action2.CardButtonClickAction
import app.action2.CardContentClickAction
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.order.action.CardAction as WaitingBannersViewAction
import br.com.miretec.waiting.presentation.viewmodel.WaitingBannersViewModel

class WaitingBannersActionHandler(
    private val viewModel: WaitingBannersViewModel
) : CardStackDelegate {

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        viewModel.dispatchViewAction(
            when {
                // Button clicks pass the whole action, while content clicks pass only their inner
                // action plus the card model. Any other action is wrapped together with the model.
                action is CardButtonClickAction -> WaitingBannersViewAction.ButtonAction(action)
                action is CardContentClickAction -> WaitingBannersViewAction.SchemeCardAction(action.action, cardModel)
                else -> WaitingBannersViewAction.ModelCardAction(action, cardModel)
            }
        )
    }
}
