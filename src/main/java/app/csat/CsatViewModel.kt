package app.csat

import csat.ui.CsatResolutionUiModel
import csat.ui.CsatReviewArgs
import kotlinx.coroutines.flow.MutableStateFlow

internal class CsatViewModel {
    /**
     * null means nothing has been emitted yet, which is different from Idle.
     */
    val args = MutableStateFlow<CsatResolutionUiModel?>(null)
    /**
     * Starts as null and becomes Idle only after a navigation has been reset.
     */
    val navigation = MutableStateFlow<CsatViewAction?>(null)

    sealed class CsatViewAction {
        object Idle : CsatViewAction()
        data class NavigateToCsatRatingScreen(val args: CsatReviewArgs) : CsatViewAction()
    }
}
