/*
 * View model whose state is a ViewStateHolder created with it; dispatchViewAction has an empty
 * body.
 */
package ui.viewmodel

import validation.BaseViewModel

class StateViewModel : BaseViewModel<ViewStateHolder, ViewAction>() {
    override val viewState = ViewStateHolder()

    override fun dispatchViewAction(viewAction: ViewAction) {
    }
}
