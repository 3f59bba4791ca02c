package signup.dialog

import savemoney.content.SaveMoneyDialogContent

/**
 * Dialog states: idle, loading, dismissed, or showing save-money content. Only the last one
 * carries data.
 */
sealed class DialogState {
    object IdleState : DialogState()
    object LoadingState : DialogState()
    object DismissedState : DialogState()
    class SaveMoneyState(val saveMoneyDialogContent: SaveMoneyDialogContent) : DialogState()
}
