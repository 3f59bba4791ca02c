/*
 * Presenter that turns view actions into tracking calls. Init stores the merchant UUID and tracks
 * the optional tag with it. OnConfirm tracks the flags event with the disposable choice and the
 * stored UUID, so an OnConfirm before any Init passes a null merchant UUID.
 */
package app.menu.garnish

import app.analytics.tracking2.NatureFriendlyTracking
import app.merchant.cart.SelectionRule
import app.ui.asExhaustive
import validation.BaseViewModel

class NatureFriendlyPresenter constructor(
    private val natureFriendlyEventsRouter: NatureFriendlyTracking
) : BaseViewModel<NatureFriendlyState, ViewAction>() {

    private var merchantUuid: String? = null
    private val state = NatureFriendlyState()
    override val viewState: NatureFriendlyState get() = state

    private fun handleInit(action: ViewAction.Init) {
        merchantUuid = action.merchantUuid
        routeEvents(action.merchantUuid)
    }

    private fun handleOnConfirm(action: ViewAction.OnConfirm) {
        natureFriendlyEventsRouter.trackFlagsEvent(action.needDisposable, true, merchantUuid)
    }

    private fun routeEvents(merchantUuid: String) {
        natureFriendlyEventsRouter.trackNatureFriendlyTag(
                tag = SelectionRule.OPTIONAL,
                value = merchantUuid
        )
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        // asExhaustive makes this when an expression, so every ViewAction subtype must have a
        // branch here.
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction)
            is ViewAction.OnConfirm -> handleOnConfirm(viewAction)
        }.asExhaustive
    }
}
