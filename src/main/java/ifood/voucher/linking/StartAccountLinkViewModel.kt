/*
 * Handles the StartAccountLink action by emitting an OpenDeepLink command with a fixed link on the
 * state's events. It calls no use case and does no tracking.
 */
package ifood.voucher.linking

import validation.BaseViewModel
import ifood.voucher.linking.StartAccountLinkState.StartAccountLinkCommand.OpenDeepLink

class StartAccountLinkViewModel : BaseViewModel<StartAccountLinkState, ViewAction>() {

    /**
     * A single state instance lives as long as the view model, so the view keeps observing the
     * same events.
     */
    private val stateHolder = StartAccountLinkState()
    override val viewState get() = getState()
    fun getState(): StartAccountLinkState {
        return stateHolder
    }

    private fun startAccountLink() {
        // The link is a constant, so every request opens the same target.
        val deepLink = "http://voucher-app.example/startAccountLink"
        getState().events.value = OpenDeepLink(deepLink)
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            ViewAction.StartAccountLink -> startAccountLink()
            else -> {}
        }
    }
}
