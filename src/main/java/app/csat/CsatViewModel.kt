package app.csat

import csat.ui.CsatResolutionUiModel
import csat.ui.CsatReviewArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class CsatViewModel {
    /**
     * null means nothing has been emitted yet, which is different from Idle.
     */
    val args = MutableStateFlow<CsatResolutionUiModel?>(null)
    /**
     * Every navigation is kept for the collector in order, so a destination followed at once by
     * Idle is still seen.
     */
    val navigation = MutableSharedFlow<CsatViewAction?>(extraBufferCapacity = 2)

    sealed class CsatViewAction {
        object Idle : CsatViewAction()
        data class NavigateToCsatRatingScreen(val args: CsatReviewArgs) : CsatViewAction()
    }
}
