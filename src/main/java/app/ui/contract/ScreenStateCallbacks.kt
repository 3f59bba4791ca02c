package app.ui.contract

import tip.model.TipDialogUiModel

interface ScreenStateCallbacks {
    /**
     * Called with the tip dialog model when its confirm button is clicked.
     */
    fun onConfirmClick(state: TipDialogUiModel?)

    fun onCancelClick(state: TipDialogUiModel?)
}
