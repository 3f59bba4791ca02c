package survey.ui

import state.StateList

/**
 * Options and manual input drive the extra input shown for scores in scoreRange.
 */
data class Input(
    val scoreRange: List<Int>,
    val options: StateList<InputOption>,
    val manualInput: ManualInput?,
    val isInputRequired: Boolean
)
