package userprofile.phonevalidation.factory

import validation.BaseViewModel

/**
 * dispatchViewAction ignores every action; the state stays Initial.
 */
class StateViewModel : BaseViewModel<ViewStateHolder, ViewAction>(){

    val stateHolder = ViewStateHolder()

    override fun dispatchViewAction(viewAction: ViewAction) {
    }
}
