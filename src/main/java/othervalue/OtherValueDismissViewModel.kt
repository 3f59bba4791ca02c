/*
 * Turns a Dismiss navigation action into a Dismissed event posted on the state's events stream.
 */
package othervalue

import validation.BaseViewModel

class OtherValueDismissViewModel(
    override val viewState: OtherValueDismissState
) : BaseViewModel<OtherValueDismissState, OtherValueNavigationAction>() {

    private fun postReset() {
        viewState.events.postValue(OtherValueDismissState.DismissEvent.Dismissed)
    }

    /**
     * Dismiss is the only action, so every dispatch posts the event.
     */
    override fun dispatchViewAction(viewAction: OtherValueNavigationAction) {
        when (viewAction) {
            is OtherValueNavigationAction.Dismiss -> postReset()
        }
    }
}
