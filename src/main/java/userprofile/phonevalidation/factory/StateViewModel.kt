/*
 * View model that owns a ViewStateHolder as its view state.
 */
package userprofile.phonevalidation.factory

import validation.BaseViewModel

class StateViewModel : BaseViewModel<ViewStateHolder, ViewAction>(){

    override val viewState = ViewStateHolder()

    override fun dispatchViewAction(viewAction: ViewAction) {
    }
}
