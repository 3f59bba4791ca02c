/*
 * Turns view actions into tracking calls: on OnInit it records an order view for the given order
 * id. It only exposes the view state passed to its constructor and never changes it.
 */
package userorder

import app.payment.analytics.OrderIdTracker
import validation.BaseViewModel

internal class UserOwnOrderPresenter(
    override val viewState: UserOwnOrderViewState,
    private val viewUserOwnOrderEventRouter: OrderIdTracker
) : BaseViewModel<UserOwnOrderViewState, OrderViewAction>() {

    override fun dispatchViewAction(viewAction: OrderViewAction) {
        when (viewAction) {
            is OrderViewAction.OnInit -> viewUserOwnOrderEventRouter.trackOrderView(viewAction.orderId)
        }
    }
}
