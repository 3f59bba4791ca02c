/*
 * Passes every dispatched dialog action unchanged to the events of its own DialogStore.
 */
package app.dialog5

import app.ui.asExhaustive
import validation.BaseViewModel

class DialogViewModel : BaseViewModel<DialogStore, DialogViewAction>() {

    override val viewState = DialogStore()

    /**
     * This when is an expression body, so it must cover every DialogViewAction subtype.
     */
    override fun dispatchViewAction(viewAction: DialogViewAction) = when(viewAction) {
        is DialogViewAction.DialogResultAction -> viewState.events.postValue(viewAction).asExhaustive
    }

}
