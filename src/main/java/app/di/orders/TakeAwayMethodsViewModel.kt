/*
 * Turns view actions into updates of TakeAwayMethodsState: a loaded list gets a default selection,
 * a tap marks one method selected, and confirming publishes the selected method.
 */
package app.di.orders

import app.util.collections.findFirstOr
import app.util.collections.replaceFirstMatching
import validation.BaseViewModel

class TakeAwayMethodsViewModel : BaseViewModel<TakeAwayMethodsState, TakeAwayViewAction>() {

    override val viewState: TakeAwayMethodsState = TakeAwayMethodsState()

    override fun dispatchViewAction(viewAction: TakeAwayViewAction) {
        when (viewAction) {
            is TakeAwayViewAction.MethodsLoaded -> applyDefaultSelection(viewAction.methods)
            is TakeAwayViewAction.MethodSelected -> selectMethod(viewAction.item)
            is TakeAwayViewAction.ConfirmSelection -> confirmSelectedMethod()
        }
    }

    private fun applyDefaultSelection(model: TakeAwayMethodsModel) {
        // The loaded list is published with an entry marked selected by replaceFirstMatching, so
        // the screen opens with a default choice.
        val methods = model.copy(
            availableMethods = model.availableMethods.replaceFirstMatching(
                transform = { it.copy(isSelected = true) }
            )
        )
        viewState.methods.postValue(methods)
    }

    private fun selectMethod(item: TakeAwayMethod) {
        val oldValues = viewState.methods.value
        // Each method is copied with isSelected set only when its id matches: choosing B in [A
        // selected, B] gives [A unselected, B selected].
        val methods = oldValues.availableMethods.map { method -> method.copy(isSelected = method.id == item.id) }
        viewState.methods.postValue(oldValues.copy(availableMethods = methods))
    }

    private fun confirmSelectedMethod() {
        // Nothing is posted when no method is selected.
        viewState.methods.value.availableMethods.findFirstOr { it.isSelected }?.let { method ->
            viewState.selectedMethod.postValue(method)
        }
    }
}
