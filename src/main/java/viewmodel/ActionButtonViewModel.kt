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
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ValueSelected -> selectValue(viewAction.value)
        }
    }

    private fun selectValue(value: String) {
        viewState.liveData.value = viewState.liveData.value.copy(
            buttonText = value,
            stringSelectedValue = value
        )
    }
}
