package viewmodel

import app.provider2.ViewModelData
import validation.BaseViewModel

/**
 * View model of the other-value button: a value picked in the selector dialog becomes the button's
 * text and the selected value.
 */
class ActionButtonViewModel : BaseViewModel<ViewModelData, ActionButtonViewModel.ViewAction>() {

    override val viewState = ViewModelData()

    val viewModelData: ViewModelData get() = viewState

    sealed class ViewAction {
        class ValueSelected(val value: String) : ViewAction()
        class CustomAmount(val value: String) : ViewAction()
        object ClearError : ViewAction()
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ValueSelected -> selectValue(viewAction.value)
            is ViewAction.CustomAmount -> enterValue(viewAction.value)
            ViewAction.ClearError -> clearValue()
        }
    }

    private fun selectValue(value: String) {
        viewState.liveData.value = viewState.liveData.value.copy(
            buttonText = value,
            stringSelectedValue = value
        )
    }

    // A custom amount shows on the button like a picked value and is reported to the screen.
    private fun enterValue(value: String) {
        selectValue(value)
        viewState.actions.value = ViewModelData.Action.ValueEntered(value)
    }

    // Back to no value selected, so the button and a preset choice do not both look selected.
    private fun clearValue() {
        viewState.liveData.value = viewState.liveData.value.copy(
            buttonText = "",
            stringSelectedValue = ""
        )
    }
}
