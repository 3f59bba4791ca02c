package app.csat

import csat.ui.CsatReviewArgs

/**
 * What the CSAT resolution dialog sends its presenter; each action carries the review's args.
 */
internal sealed class CsatAction {
    data class ShowResolution(val args: CsatReviewArgs) : CsatAction()
    data class NavigateAndComplete(val args: CsatReviewArgs) : CsatAction()
    data class NavigateAndNotify(val args: CsatReviewArgs) : CsatAction()
    data class NavigateAndReset(val args: CsatReviewArgs) : CsatAction()
    data class Dismiss(val args: CsatReviewArgs) : CsatAction()
}
