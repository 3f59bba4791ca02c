package app.selection

import app.mimera.di.MimeRaFeedbackArgs

/**
 * Closed set of inputs for the selection screen: initial args, a picked position, retry and
 * dismiss.
 */
internal sealed class SelectionEvent {
    data class Init(val args: MimeRaFeedbackArgs) : SelectionEvent()
    data class OnChangeSelectedOption(val position: Int) : SelectionEvent()
    object Retry : SelectionEvent()
    object Dismiss : SelectionEvent()
}
