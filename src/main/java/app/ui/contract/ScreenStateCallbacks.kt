package app.ui.contract

import tip.model.TipDialogUiModel

interface ScreenStateCallbacks {
    /**
     * Called with the tip dialog model each time it changes.
     */
    fun onStateChanged(state: TipDialogUiModel)

    fun onStateRemoved(state: TipDialogUiModel)
}
