/*
 * Relays the end of a club purchase flow: a finish action from the purchase dialog becomes an
 * OnFinishPurchaseFlow event holding the same purchase model on the shared ClubEvents events
 * stream.
 */
package club.garvatro.viewmodel

import app.loadstate.ClubEvents
import app.loadstate.ClubPurchaseAction
import club.sylemex.ClubPurchaseModel
import validation.BaseViewModel

class CheckoutDialogResultViewModel(
    override val viewState: ClubEvents,
) : BaseViewModel<ClubEvents, ClubPurchaseAction>() {
    private fun postResult(clubPurchaseModel: ClubPurchaseModel) =
        viewState.events.postValue(ClubEvents.ClubEvent.OnFinishPurchaseFlow(clubPurchaseModel))

    override fun dispatchViewAction(viewAction: ClubPurchaseAction) {
        // Only FinishPurchaseFlow produces an event; every other ClubPurchaseAction is dropped
        // without effect.
        when (viewAction) {
            is ClubPurchaseAction.FinishPurchaseFlow -> postResult(viewAction.clubPurchaseModel)
            else -> {}
        }
    }
}
